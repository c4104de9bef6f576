package com.priralia.fragments;

import android.view.View;

import java.io.File;
import java.lang.invoke.LambdaForm$Hidden;

final class ImageFileClickListener implements View.OnClickListener {
    private final PostCreateImagesFragment arg$1;
    private final File arg$2;

    private ImageFileClickListener(PostCreateImagesFragment paramPostCreateImagesFragment, File paramFile) {
        this.arg$1 = paramPostCreateImagesFragment;
        this.arg$2 = paramFile;
    }

    public static View.OnClickListener lambdaFactory$(PostCreateImagesFragment paramPostCreateImagesFragment, File paramFile) {
        return new ImageFileClickListener(paramPostCreateImagesFragment, paramFile);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View paramView) {
        PostCreateImagesFragment.lambda$bindImages$2(this.arg$1, this.arg$2, paramView);
    }
}
