/*
 * Process-wide holder for the signed-in GoogleSignInAccount and its GoogleSignInOptions, cached in
 * memory and backed by the storage u. The single instance loads both values from u when it is
 * first created. a(options, account) saves and caches them, and a() clears the storage and the
 * cache.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.aj;

public final class j {

    private static j a = null;
    private GoogleSignInAccount c;
    private GoogleSignInOptions d;
    private u b;

    private j(final Context context) {
        this.b = u.a(context);
        this.c = this.b.a();
        this.d = this.b.b();
    }

    /**
     * Uses the application context so that the singleton keeps no reference to an Activity that is
     * passed in.
     */
    public static synchronized j a(final Context context) {
        return b(context.getApplicationContext());
    }

    private static synchronized j b(final Context context) {
        if (a == null) {
            a = new j(context);
        }
        return a;
    }

    /**
     * Resets the storage through u.d() and also drops both cached values.
     */
    public final synchronized void a() {
        this.b.d();
        this.c = null;
        this.d = null;
    }

    public final synchronized void a(final GoogleSignInOptions options, final GoogleSignInAccount account) {
        final u storage = this.b;
        aj.a(account);
        aj.a(options);
        storage.a("defaultGoogleSignInAccount", account.j());
        storage.a(account, options);
        this.c = account;
        this.d = options;
    }
}
