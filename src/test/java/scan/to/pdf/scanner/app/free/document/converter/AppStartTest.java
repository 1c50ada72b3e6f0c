package scan.to.pdf.scanner.app.free.document.converter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Log;
import app.perf.PerfMonitor;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import core.ComponentHolder;
import h6.b_2;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import remote.RemoteConfigComponent;
import storage.SignatureStore;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static long logs(String tag, int type, String text) {
        return ShadowLog.getLogs().stream().filter(l -> l.tag.equals(tag) && l.type == type && l.msg.contains(text)).count();
    }

    @Test
    public void startRunsEachJob() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentHolder h = ComponentHolder.getInstance();
        assertSame(app, h.getContext());
        assertEquals("[app_open]", FirebaseAnalytics.getInstance(app).a.names.toString());
        SignatureStore.getInstance(app);
        await(() -> SignatureStore.preferences.contains("user.token")
                && logs("RemoteConfigListener", Log.DEBUG, "Remote config params updated") == 1);
        assertEquals(FirebaseMessaging.m.a(), SignatureStore.preferences.getString("user.token", null));
        b_2 rc = h.get(RemoteConfigComponent.class).b("firebase");
        assertEquals(120, rc.settings.minimumFetchIntervalSeconds);
        assertEquals(1, rc.getValue("paywall_close_delay").getType());
        assertEquals(3, rc.getValue("paywall_close_delay").asLong());
        assertTrue(rc.getValue("welcome_message_enabled").asBoolean());
        assertEquals("Standard", rc.getValue("default_scan_size").asString());
        assertEquals(0, rc.getValue("missing").getType());
        assertEquals(0, logs("FirebaseRemoteConfig", Log.WARN, ""));
        PerfMonitor pm = h.get(PerfMonitor.class);
        assertSame(pm, h.get(PerfMonitor.class));
        assertSame(h, pm.app);
        assertSame(h.get(RemoteConfigComponent.class), pm.remoteConfig.get());
        assertEquals(1, logs("FirebasePerformance", Log.INFO, "Performance monitoring started for " + app.getPackageName()));
    }

    @Test
    public void failedTokenIsLoggedAndNotStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignatureStore.getInstance(app);
        await(() -> SignatureStore.preferences.contains("user.token"));
        com.google.firebase.messaging.a_2 old = FirebaseMessaging.m;
        FirebaseMessaging.m = new com.google.firebase.messaging.a_2() {
            @Override public String a() { throw new IllegalStateException("no token here"); }
        };
        try {
            SignatureStore.preferences.edit().remove("user.token").commit();
            ShadowLog.clear();
            app.onCreate();
            await(() -> logs("Application", Log.ERROR, "no token here") == 1);
            await(() -> logs("RemoteConfigListener", Log.DEBUG, "") == 1);
            assertFalse(SignatureStore.preferences.contains("user.token"));
        } finally {
            FirebaseMessaging.m = old;
        }
    }
}
