package com.priralia.fragments;

import com.priralia.custom.dialog.DateTimePicker;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.Date;

final class DurationPickedListener implements DateTimePicker.DateTimeListener {
    private final PostCreateDurationFragment arg$1;

    private DurationPickedListener(PostCreateDurationFragment paramPostCreateDurationFragment) {
        this.arg$1 = paramPostCreateDurationFragment;
    }

    public static DateTimePicker.DateTimeListener lambdaFactory$(PostCreateDurationFragment paramPostCreateDurationFragment) {
        return new DurationPickedListener(paramPostCreateDurationFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onDateTimeSet(Date paramDate) {
        PostCreateDurationFragment.lambda$showFromDatePickerDialog$0(this.arg$1, paramDate);
    }
}
