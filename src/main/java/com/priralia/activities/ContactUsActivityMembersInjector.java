/*
 * Dagger members injector for ContactUsActivity that sets its single presenter field from a
 * KeyValueView provider each time injectMembers is called.
 */
package com.priralia.activities;

import com.priralia.mvp.view.KeyValueView;

import javax.inject.Provider;

public final class ContactUsActivityMembersInjector implements dagger.MembersInjector<ContactUsActivity> {

    private final Provider<KeyValueView> presenterProvider;

    public ContactUsActivityMembersInjector(Provider<KeyValueView> presenterProvider) {
        // Active only with Java assertions enabled; a null provider otherwise surfaces as a
        // NullPointerException at injection time.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<ContactUsActivity> create(Provider<KeyValueView> presenterProvider) {
        return new ContactUsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ContactUsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

}
