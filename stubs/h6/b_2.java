// Stand-in for the Remote Config instance of one namespace. No config server here: a fetch brings
// no values, so the defaults stay what the app has.
package h6;

import android.content.Context;

import c3.i_2;
import c3.l_2;

import fetch.FetchedConfig;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class b_2 {
    public final Context a;
    public final Executor c;
    public final ConfigCache f = new ConfigCache();
    public volatile g_2 settings = new g_2(new g_2.a_2());
    private FetchedConfig fetched;
    private volatile FetchedConfig active;

    public b_2(Context context, Executor executor) {
        a = context;
        c = executor;
    }

    // Fetch (unless the last fetch is within the minimum interval), then activate: true when a
    // newer fetch became active.
    public i_2<Boolean> a() {
        return l_2.c(c, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                long now = System.currentTimeMillis();
                if (fetched == null || now - fetched.fetchTime.getTime() >= settings.minimumFetchIntervalSeconds * 1000) {
                    fetched = new FetchedConfig(new JSONObject(), new Date(now), new JSONArray(), new JSONObject());
                }
                boolean newer = active == null || fetched.fetchTime.after(active.fetchTime);
                active = fetched;
                return newer;
            }
        });
    }
}
