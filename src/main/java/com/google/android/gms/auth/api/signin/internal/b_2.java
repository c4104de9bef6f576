/*
 * Loader that, in the background, offers itself to each API client in the set. It then blocks
 * until every client that accepted it has called t, or five seconds pass. A semaphore that starts
 * at zero counts those calls, and j clears leftover permits before calling l.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.internal.bs;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class b_2 extends android.support.v4.content.a_2 implements bs {
    private Semaphore o;
    private Set<com.google.android.gms.common.api.d_2> p;

    public b_2(final Context context, final Set<com.google.android.gms.common.api.d_2> apiClients) {
        super(context);
        this.o = new Semaphore(0);
        this.p = apiClients;
    }

    /**
     * Counts the clients whose a(this) returns true, and always returns null.
     */
    private final Void u() {
        int n = 0;
        for (final com.google.android.gms.common.api.d_2 apiClient : this.p) {
            if (apiClient.a(this)) {
                n++;
            }
        }
        // waits at most five seconds for a release from every client that accepted this loader
        try {
            // With three accepting clients this waits for three releases. The boolean result is
            // ignored, so a timeout still returns null. If no client accepts, n is 0 and the call
            // returns at once.
            this.o.tryAcquire(n, 5L, TimeUnit.SECONDS);
            return null;
        }
        catch (InterruptedException ex) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", ex);
            // Restores the interrupt flag, which catching the exception cleared.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    @Override
    public final Object d() {
        return this.u();
    }

    @Override
    protected final void j() {
        // Drops permits from earlier runs so that a later tryAcquire does not count stale
        // releases.
        this.o.drainPermits();
        this.l();
    }

    @Override
    public final void t() {
        // Each call adds one permit toward the count that u is waiting for.
        this.o.release();
    }
}
