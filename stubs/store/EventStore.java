// Stand-in for the transport event store (its function type).
package store;

public interface EventStore {
    interface Function {
        Object apply(Object value);
    }
}
