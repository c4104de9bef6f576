/*
 * Implements the sign-in API on top of an API client by handing each operation to static helpers
 * in e. It builds the sign-in Intent from apiClient.b() and the client's GoogleSignInOptions,
 * reads a result Intent, and starts e.a(apiClient, apiClient.b(), false) for b.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class c_2 implements com.google.android.gms.auth.api.signin.a_2 {

    /**
     * Takes the options from whatever the client returns for the key a_2.b.
     */
    private static GoogleSignInOptions c(final com.google.android.gms.common.api.d_2 apiClient) {
        return apiClient.a(com.google.android.gms.auth.api.a_2.b).e();
    }

    @Override
    public final Intent a(final com.google.android.gms.common.api.d_2 apiClient) {
        return e.a(apiClient.b(), c(apiClient));
    }

    @Override
    public final com.google.android.gms.auth.api.signin.b_2 a(final Intent intent) {
        return e.a(intent);
    }

    @Override
    public final com.google.android.gms.common.api.e<Status> b(final com.google.android.gms.common.api.d_2 apiClient) {
        return e.a(apiClient, apiClient.b(), false);
    }
}
