/*
 * Sign-in call that uses the Status itself as its failure result. When run against the connected
 * client, it casts the client to d_2 and calls a on its p service, passing a g built on this call
 * and the client's options.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class f extends h {

    f(final com.google.android.gms.common.api.d_2 apiClient) {
        super(apiClient);
    }

    @Override
    protected final com.google.android.gms.common.api.h a(final Status status) {
        return status;
    }

    @Override
    protected final void a(final com.google.android.gms.common.api.a_2.c_2 client) throws RemoteException {
        final d_2 signInClient = (d_2)client;
        ((p)signInClient.u()).a(new g(this), signInClient.e());
    }
}
