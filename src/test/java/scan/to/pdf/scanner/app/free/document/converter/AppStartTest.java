/*
 * Robolectric tests of application start-up. They wait for the background start jobs to finish,
 * then check the recorded analytics event, the stored messaging token, the remote config fetch
 * interval and defaults, and the log output. The second test swaps the token source for one that
 * throws and runs onCreate again. It then checks that the error is logged, that remote config
 * still logs once, and that no token is stored.
 */
package scan.to.pdf.scanner.app.free.document.converter;

import static org.junit.Assert.*;
import static scan.to.pdf.scanner.app.free.document.converter.Await.await;

import android.app.Application;
import android.util.Log;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import core.ComponentHolder;
import h6.b_2;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import remote.RemoteConfigComponent;
import storage.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Counts captured log lines with the given tag and priority whose message contains the text.
     * An empty text matches every message.
     */
    static long logs(String tag, int type, String text) {
        return ShadowLog.getLogs().stream().filter(l -> l.tag.equals(tag) && l.type == type && l.msg.contains(text)).count();
    }

    @Test
    public void startRunsEachJob() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The names recorded at start-up must be exactly [app_open].
        assertEquals("[app_open]", FirebaseAnalytics.getInstance(app).a.names.toString());
        AppPreferences.getInstance(app);
        // Start-up work runs on other threads, so the test polls until the token is saved and the
        // remote config update has been logged exactly once.
        await(() -> AppPreferences.preferences.contains("user.token")
                && logs("RemoteConfigListener", Log.DEBUG, "Remote config params updated") == 1);
        assertEquals(FirebaseMessaging.m.a(), AppPreferences.preferences.getString("user.token", null));
        b_2 rc = ComponentHolder.getInstance().get(RemoteConfigComponent.class).b("firebase");
        assertEquals(120, rc.settings.minimumFetchIntervalSeconds);
        JSONObject defaults = rc.f.config.configs;
        assertEquals(3, defaults.length());
        assertEquals("3 true Standard", defaults.getString("paywall_close_delay") + " "
                + defaults.getString("welcome_message_enabled") + " " + defaults.getString("default_scan_size"));
        // An empty text matches every warning, so remote config must log no warnings at all.
        assertEquals(0, logs("FirebaseRemoteConfig", Log.WARN, ""));
    }

    @Test
    public void failedTokenIsLoggedAndNotStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.getInstance(app);
        await(() -> AppPreferences.preferences.contains("user.token"));
        com.google.firebase.messaging.a_2 old = FirebaseMessaging.m;
        // Replaced only for this test and restored in finally, so later tests see the original
        // source.
        FirebaseMessaging.m = new com.google.firebase.messaging.a_2() {
            @Override public String a() { throw new IllegalStateException("no token here"); }
        };
        try {
            // Uses commit rather than apply so the removal is written before onCreate runs again.
            AppPreferences.preferences.edit().remove("user.token").commit();
            ShadowLog.clear();
            app.onCreate();
            await(() -> logs("Application", Log.ERROR, "no token here") == 1);
            // The remote config debug log still appears once even though the token step threw.
            await(() -> logs("RemoteConfigListener", Log.DEBUG, "") == 1);
            assertFalse(AppPreferences.preferences.contains("user.token"));
        } finally {
            FirebaseMessaging.m = old;
        }
    }
}
