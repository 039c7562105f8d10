// Stands in for a Firebase component made by a ComponentFactory.
package instance;

public final class ComponentInstance {
}
