/*
 * Binder stub for the sign-in callbacks. It reads typed arguments from the incoming parcel and
 * calls the matching method: code 101 gets an account and a Status, while codes 102 and 103 each
 * get a Status.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ow;
import com.google.android.gms.internal.ox;

public abstract class o extends ow implements n {
    public o() {
        this.attachInterface(this, "com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        if (this.a(n, parcel, parcel2, n2)) {
            return true;
        }
        switch (n) {
            default: {
                return false;
            }
            case 101: {
                // Arguments are read in the order they were written, the account first and then
                // the Status.
                this.a(ox.a(parcel, GoogleSignInAccount.CREATOR), ox.a(parcel, Status.CREATOR));
                break;
            }
            case 102: {
                this.a(ox.a(parcel, Status.CREATOR));
                break;
            }
            case 103: {
                this.b(ox.a(parcel, Status.CREATOR));
                break;
            }
        }
        // Each handled code writes a no-exception reply header. Unknown codes have already
        // returned false before this point.
        parcel2.writeNoException();
        return true;
    }
}
