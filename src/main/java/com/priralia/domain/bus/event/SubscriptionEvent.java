/*
 * Carries an IabHelper that getHelper returns; toString prints it as SubscriptionEvent{mHelper=…},
 * using the helper's own toString, or "null" if none was given.
 */
package com.priralia.domain.bus.event;

import com.priralia.sdk.network.payments.inappbilling.util.IabHelper;

public class SubscriptionEvent {
    private IabHelper mHelper;

    public SubscriptionEvent(final IabHelper mHelper) {
        this.mHelper = mHelper;
    }

    public IabHelper getHelper() {
        return mHelper;
    }

    @Override
    public String toString() {
        return "SubscriptionEvent{" +
                "mHelper=" + mHelper +
                '}';
    }
}
