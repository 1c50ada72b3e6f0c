// Stand-in for the Firebase lazy provider: asks its source once, on first get().
package lazy;

import javax.inject.Provider;

public final class LazyProvider<T> implements Provider<T> {
    private Provider<T> source;
    private T value;

    public LazyProvider(Provider<T> source) {
        this.source = source;
    }

    @Override
    public synchronized T get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
