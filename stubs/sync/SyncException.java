// Stand-in for the transport store's unchecked synchronization failure.
package sync;

public final class SyncException extends RuntimeException {
    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
