// Stands in for Firebase's ComponentFactory: makes a component from the container's other components.
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
