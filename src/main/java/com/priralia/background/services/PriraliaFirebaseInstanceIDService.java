package com.priralia.background.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class PriraliaFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static String cachedToken = null;

    public static String getToken() {
        if (cachedToken == null) {
            cachedToken = FirebaseInstanceId.a().e();
        }
        return cachedToken;
    }

    @Override
    public void a() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.a().e();

        cachedToken = refreshedToken;

        sendRegistrationToServer();
    }

    private void sendRegistrationToServer() {
    }
}
