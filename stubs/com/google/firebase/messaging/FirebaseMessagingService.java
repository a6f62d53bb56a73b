// Stand-in for Firebase Cloud Messaging's service (its dependency chain is not served, and push
// needs Google's servers): a plain service that no push ever reaches; subclasses override the hooks.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
