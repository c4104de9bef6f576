/*
 * Binder stub for the IRevocationService descriptor that maps transaction code 1 to a() and code 2
 * to b().
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ow;

public abstract class m extends ow implements l {
    public m() {
        this.attachInterface(this, "com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    @Override
    public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // ow.a gets the first chance at each transaction, and if it handles it, dispatch stops
        // here.
        if (this.a(n, parcel, parcel2, n2)) {
            return true;
        }
        switch (n) {
            default: {
                // Unknown codes return false; codes 1 and 2 return true without writing a reply.
                return false;
            }
            case 1: {
                this.a();
                return true;
            }
            case 2: {
                this.b();
                return true;
            }
        }
    }
}
