/*
 * Runs at each process start: it passes the name "app_open" with an empty Bundle to the analytics
 * instance, prepares the "firebase" remote-config object, and registers RemoteConfigListener on
 * it. Defaults are read from R.xml.remote_config_defaults into a string map. The map is wrapped in
 * a FetchedConfig with an empty JSON array and object beside it, then handed to the config's f
 * member. Last, it gets a messaging-token task from FirebaseMessaging. A successful token is
 * stored under "user.token" in AppPreferences, and a failure is only logged.
 */
package scan.to.pdf.scanner.app.free.document.converter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import c3.i_2;
import c3.j_2;
import c3.l_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import app.perf.FirebaseDispatcher;

import core.ComponentHolder;

import fetch.FetchedConfig;

import h6.a_2;
import h6.b_2;
import h6.g_2;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import remote.RemoteConfigComponent;

import s2.o1_2;

import storage.AppPreferences;

public class Application extends android.app.Application {
    /**
     * Simple class name, written into every j9 tree just before a token failure is logged.
     */
    public final String tag = getClass().getSimpleName();
    public static boolean initialized = false;
    @Override
    public final void onCreate() {
        super.onCreate();

        final Bundle params = new Bundle();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        analytics.a.b(new o1_2(analytics.a, null, "app_open", params, false));

        // The builder receives 2 * 60 = 120 before g_2 is built from it, and the built settings go
        // to l_2.c together with remoteConfig inside an a_2.
        g_2.a_2 settingsBuilder = new g_2.a_2();
        settingsBuilder.a(2 * 60);
        g_2 settings = new g_2(settingsBuilder);
        final b_2 remoteConfig = ComponentHolder.getInstance().get(RemoteConfigComponent.class).b("firebase");
        l_2.c(remoteConfig.c, new a_2(0, remoteConfig, settings));

        // Read the key/value defaults from the bundled XML resource
        Context context = remoteConfig.a;
        // Keys and values stay strings, and a repeated key keeps the value of its last complete
        // entry. If resources are missing or parsing throws, the map keeps whatever was collected
        // before that point and startup goes on.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
                int eventType = parser.getEventType();
                String currentTag = null;
                String key = null;
                String value = null;
                // Tracks one entry at a time: a start tag records its name, text under key or
                // value is kept, and a closing entry tag stores the pair. For
                // <entry><key>scan.limit</key><value>5</value></entry> the map gains scan.limit ->
                // 5. An entry that lacks either part is logged and dropped.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Every end tag clears the recorded name, so text after a closing key or
                        // value tag is never read into either field.
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        if (currentTag.equals("key")) {
                            key = parser.getText();
                        } else if (currentTag.equals("value")) {
                            value = parser.getText();
                        } else {
                            Log.w("FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        FetchedConfig defaultsContainer;
        try {
            // An empty map still yields a container, so defaults are pushed even when the XML
            // could not be read.
            defaultsContainer = new FetchedConfig(new JSONObject(defaults), FetchedConfig.DEFAULT_FETCH_TIME, new JSONArray(), new JSONObject());
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            l_2.e(null);
            defaultsContainer = null;
        }
        if (defaultsContainer != null) {
            remoteConfig.f.c(defaultsContainer).o(new FirebaseDispatcher(8));
        }

        remoteConfig.a().b(new RemoteConfigListener());

        FirebaseMessaging firebaseMessaging;
        // The instance is looked up through ComponentHolder while the FirebaseMessaging class lock
        // is held.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(ComponentHolder.getInstance());
        }
        k5.a_2 instanceId = firebaseMessaging.b;
        i_2 task;
        // Either branch yields an i_2<String>. If firebaseMessaging.b is set, its b() task is
        // used. Otherwise a fresh j_2 is made, its work goes to the h executor, and its a task is
        // used.
        if (instanceId != null) {
            task = instanceId.b();
        } else {
            j_2 taskSource = new j_2();
            firebaseMessaging.h.execute(new p4.i_2(2, firebaseMessaging, taskSource));
            task = taskSource.a;
        }
        task.b(new c3.d_2<String>() {
            @Override
            public final void a(i_2<String> task) {
                // On failure, the tag is set on every tree, the task's i() value goes to logger.b,
                // and no token is stored.
                if (!task.n()) {
                    j9.a_2.a_3 logger = j9.a_2.a;
                    for (j9.a_2.b_2 tree : j9.a_2.b) {
                        tree.a.set(tag);
                    }
                    logger.b(task.i());
                    return;
                }
                String token = task.j();
                j9.a_2.a("token: %s", token);
                // The returned instance is dropped. The next line writes through the static
                // preferences field, and apply() saves asynchronously.
                AppPreferences.getInstance(getApplicationContext());
                AppPreferences.preferences.edit().putString("user.token", token).apply();
            }
        });
    }
}
