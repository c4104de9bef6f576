/*
 * Map step for ToggleAddressPresenter that keeps a boolean and a string fixed at creation. For
 * each emitted string it returns presenter.toggle(flag, value, emitted), so the emitted value is
 * always the third argument and the presenter's return value becomes the next emission.
 */
package com.priralia.domain.tasks;

final class FlagMapper implements rx.functions.Func1 {
    private final ToggleAddressPresenter presenter;
    private final boolean flag;
    private final String value;

    private FlagMapper(ToggleAddressPresenter toggleAddressPresenter, boolean z, String str) {
        this.presenter = toggleAddressPresenter;
        this.flag = z;
        this.value = str;
    }

    public static rx.functions.Func1 create(ToggleAddressPresenter toggleAddressPresenter, boolean z, String str) {
        return new FlagMapper(toggleAddressPresenter, z, str);
    }

    @Override
    public Object call(Object obj) {
        return this.presenter.toggle(this.flag, this.value, (String) obj);
    }
}
