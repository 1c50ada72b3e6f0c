// Stand-in for the transport payload transformer.
package transport;

public interface Transformer {
    Object apply(Object value);
}
