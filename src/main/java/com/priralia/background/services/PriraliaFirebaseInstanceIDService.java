/*
 * Keeps the device's Firebase Instance ID token cached in a static field and re-registers it with
 * the backend for a signed-in user whenever it changes. getToken fills the cache lazily on first
 * use. onTokenRefresh overwrites the cache before registering, so any caller of getToken after a
 * refresh gets the new token.
 */
package com.priralia.background.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.priralia.AppConstants;
import com.priralia.domain.tasks.FcmSetupUseCase;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaServiceImpl;

public class PriraliaFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static String cachedToken = null;

    public static String getToken() {
        if (cachedToken == null) {
            cachedToken = FirebaseInstanceId.getInstance().getToken();
        }
        return cachedToken;
    }

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // The cache is updated before registration, so code that reads getToken during
        // registration gets the refreshed value.
        cachedToken = refreshedToken;

        sendRegistrationToServer();
    }

    // a signed-in user's device is registered under the new token
    private void sendRegistrationToServer() {
        SessionStore session = new SessionStore(this);
        if (session.isLoggedIn()) {
            new FcmSetupUseCase(new PriraliaServiceImpl(AppConstants.BASE_URL), session).refresh();
        }
    }
}
