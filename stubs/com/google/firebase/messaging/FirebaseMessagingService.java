// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a Service whose onMessageReceived the app
// overrides. With no push server here, a push arrives by a run or test calling onMessageReceived with a RemoteMessage.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
