/*
 * Base for sign-in calls that passes a_2.e_3 and the given API client to cr.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.internal.cr;

abstract class h<R extends com.google.android.gms.common.api.h> extends cr<R, d_2> {
    public h(final com.google.android.gms.common.api.d_2 apiClient) {
        super(com.google.android.gms.auth.api.a_2.e_3, apiClient);
    }
}
