// Stand-in for Firebase's FirebaseInstanceIdService: a Service whose onTokenRefresh the app overrides (the locally
// made token of the stand-in FirebaseInstanceId never changes, so nothing calls it but a run or test).
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onTokenRefresh() {
    }
}
