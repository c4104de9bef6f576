package com.priralia.fragments;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class ImagesClickListener implements View.OnClickListener {
    private final PostCreateImagesFragment arg$1;

    private ImagesClickListener(PostCreateImagesFragment paramPostCreateImagesFragment) {
        this.arg$1 = paramPostCreateImagesFragment;
    }

    public static View.OnClickListener lambdaFactory$(PostCreateImagesFragment paramPostCreateImagesFragment) {
        return new ImagesClickListener(paramPostCreateImagesFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View paramView) {
        PostCreateImagesFragment.lambda$showActionsDialog$0(this.arg$1, paramView);
    }
}
