// Stand-in for Firebase Cloud Messaging's service base: turns each delivered intent
// into h(token) for a new token or f(message) for a message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import c.g.e.a0.g0;

public class FirebaseMessagingService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())
                    && intent.hasExtra("token")) {
                h(intent.getStringExtra("token"));
            } else {
                Bundle extras = intent.getExtras();
                f(new g0(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Message received.
    public void f(g0 message) {
    }

    // New token.
    public void h(String token) {
    }
}
