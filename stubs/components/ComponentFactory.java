// Stand-in for the Firebase component factory.
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
