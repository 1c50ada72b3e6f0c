// Stand-in for the messaging token store: no messaging server, so the token is made on the device, once.
package com.google.firebase.messaging;

import java.util.UUID;

public class a_2 {
    private String token;

    public synchronized String a() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}
