package ui;

/**
 * A screen that click listeners shared between screens act on; each listener casts it to the screen its type names.
 */
public interface ScreenHost {
}
