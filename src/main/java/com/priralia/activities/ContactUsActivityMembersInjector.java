package com.priralia.activities;

import com.priralia.mvp.view.KeyValueView;

import javax.a.a_2;

public final class ContactUsActivityMembersInjector implements a.b_2<ContactUsActivity> {

    private final a_2<KeyValueView> presenterProvider;

    public ContactUsActivityMembersInjector(a_2<KeyValueView> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static a.b_2<ContactUsActivity> create(a_2<KeyValueView> presenterProvider) {
        return new ContactUsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void a(ContactUsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.b();
    }

}
