// Stand-in for the javax-style inject Provider.
package inject;

public interface Provider<T> {
    T get();
}
