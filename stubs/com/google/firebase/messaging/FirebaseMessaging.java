// Stand-in for Firebase Messaging: one per component holder; its token comes from the device's token store `m`.
package com.google.firebase.messaging;

import c3.l_2;

import core.ComponentHolder;

import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    public static a_2 m = new a_2();
    private static FirebaseMessaging instance;
    private final ComponentHolder holder;
    public k5.a_2 b;
    public final Executor h = l_2.serial("Firebase-Messaging-Init");

    private FirebaseMessaging(ComponentHolder holder) {
        this.holder = holder;
    }

    public static synchronized FirebaseMessaging getInstance(ComponentHolder holder) {
        if (instance == null || instance.holder != holder) {
            instance = new FirebaseMessaging(holder);
        }
        return instance;
    }

    public String token() {
        return m.a();
    }
}
