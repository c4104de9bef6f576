/*
 * Binder interface with two remote calls, a and b, that take no arguments and can each throw
 * RemoteException.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface l extends IInterface {
    void a() throws RemoteException;

    void b() throws RemoteException;
}
