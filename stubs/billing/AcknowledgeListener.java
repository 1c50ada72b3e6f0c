// Stand-in for the Play billing client's acknowledge listener.
package billing;

public interface AcknowledgeListener {
    void onAcknowledged();
}
