package com.priralia.activities;

import com.bumptech.glide.g_2;

import java.io.File;

class SignUpImageCallback implements d.a.a.b_2.a_2 {

    final SignUpActivity activity;

    SignUpImageCallback(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Exception e, d.a.a.b_2.b_3 source, int type) {}

    @Override
    public void a(File file, d.a.a.b_2.b_3 source, int type) {
        activity.photoFile = file;
        g_2.b(activity.getBaseContext()).a(activity.photoFile).d().a().a(activity.imgTakePicture);
    }

    @Override
    public void a(d.a.a.b_2.b_3 source, int type) {}
}
