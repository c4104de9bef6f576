/*
 * Client for the remote service with descriptor
 * "com.google.android.gms.auth.api.signin.internal.ISignInService". It passes 91 to its base class
 * and binds with the START action. The constructor fixes the GoogleSignInOptions once: it uses
 * defaults when none are given and adds every scope in settings.e(). d() turns those options into
 * the sign-in Intent, and a(IBinder) wraps the service binder.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.bg;

public final class d_2 extends com.google.android.gms.common.internal.c_2 {
    private final GoogleSignInOptions d;

    public d_2(final Context context, final Looper looper, final bg settings, GoogleSignInOptions options,
            final com.google.android.gms.common.api.d_2.b_2 callbacks,
            final com.google.android.gms.common.api.d_2.c_2 listener) {
        super(context, looper, 91, settings, callbacks, listener);
        // Null options are replaced by a builder's defaults, so d is never null.
        if (options == null) {
            options = new GoogleSignInOptions.a_2().d();
        }
        // Scopes from the settings are added on top of the options through a copy builder. When
        // there are no scopes, the options stay as given.
        if (!settings.e().isEmpty()) {
            final GoogleSignInOptions.a_2 builder = new GoogleSignInOptions.a_2(options);
            for (final Scope scope : settings.e()) {
                builder.a(scope);
            }
            options = builder.d();
        }
        this.d = options;
    }

    @Override
    protected final IInterface a(final IBinder binder) {
        p p2 = null;
        if (binder == null) {
            p2 = null;
        }
        else {
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
            if (queryLocalInterface instanceof p) {
                p2 = (p)queryLocalInterface;
            }
            else {
                p2 = new q(binder);
            }
        }
        return p2;
    }

    @Override
    protected final String b() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final Intent d() {
        return e.a(this.r(), this.d);
    }

    public final GoogleSignInOptions e() {
        return this.d;
    }

    @Override
    protected final String e_() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
