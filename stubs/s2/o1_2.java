// Stand-in for the analytics log-event job.
package s2;

import android.os.Bundle;

public final class o1_2 implements Runnable {
    private final EventClient client;
    private final String origin;
    private final String name;
    private final Bundle params;

    public o1_2(EventClient client, String origin, String name, Bundle params, boolean fromScion) {
        this.client = client;
        this.origin = origin == null ? "app" : origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.record(origin, name, params);
    }
}
