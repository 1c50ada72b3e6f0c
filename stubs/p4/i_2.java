// Stand-in for the messaging job (2: set the token on the source, or the failure to make it).
package p4;

import c3.j_2;

import com.google.firebase.messaging.FirebaseMessaging;

public final class i_2 implements Runnable {
    private final int type;
    private final FirebaseMessaging messaging;
    private final j_2<String> source;

    public i_2(int type, FirebaseMessaging messaging, j_2<String> source) {
        this.type = type;
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        if (type != 2) {
            return;
        }
        try {
            source.setResult(messaging.token());
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
