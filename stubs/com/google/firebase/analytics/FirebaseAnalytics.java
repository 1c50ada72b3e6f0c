// Stand-in for Firebase Analytics: one per application, its event client in `a`.
package com.google.firebase.analytics;

import android.content.Context;

import s2.EventClient;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final Context context;
    public final EventClient a = new EventClient();

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the cached instance; Firebase Analytics keeps
        // its first instance for the process.
        if (instance == null || instance.context != app) {
            instance = new FirebaseAnalytics(app);
        }
        return instance;
    }
}
