// Stand-in for the Remote Config component: one config instance per namespace.
package remote;

import android.content.Context;

import c3.l_2;

import h6.b_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class RemoteConfigComponent {
    private final Context context;
    private final Executor executor = l_2.serial("RemoteConfig");
    private final Map<String, b_2> instances = new HashMap<>();

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized b_2 b(String namespace) {
        return instances.computeIfAbsent(namespace, new Function<String, b_2>() {
            @Override
            public b_2 apply(String n) {
                return new b_2(context, executor);
            }
        });
    }
}
