/*
 * EasyImage callback that stores the picked image on the sign-up activity and shows it in the
 * avatar view; errors and cancellations leave the earlier photo and avatar in place.
 */
package com.priralia.activities;

import com.bumptech.glide.Glide;

import java.io.File;

import pl.aprilapps.easyphotopicker.EasyImage;

class SignUpImageCallback implements EasyImage.Callbacks {

    final SignUpActivity activity;

    SignUpImageCallback(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {}

    @Override
    public void onImagePicked(File file, EasyImage.ImageSource source, int type) {
        activity.photoFile = file;
        // centerCrop fills the avatar bounds, replacing the drawable set by updateAvatarImage.
        Glide.with(activity.getBaseContext()).load(activity.photoFile).dontAnimate().centerCrop().into(activity.imgTakePicture);
    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {}
}
