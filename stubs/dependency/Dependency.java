// Stands in for Firebase's Dependency: a component another component needs.
package dependency;

/**
 * Empty here, unlike Firebase's Dependency, which records the needed interface and whether it is
 * required, optional or a set.
 */
public final class Dependency {
}
