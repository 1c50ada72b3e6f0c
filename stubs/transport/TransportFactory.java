// Stand-in for the transport factory the performance library takes (nothing is sent here).
package transport;

public final class TransportFactory {
}
