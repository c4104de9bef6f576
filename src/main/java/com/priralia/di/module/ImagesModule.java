/*
 * Supplies the images screen's SimpleView by wrapping the activity given at construction in a new
 * SimplePresenter on each createPresenter call.
 */
package com.priralia.di.module;

import com.priralia.activities.ImagesActivity;
import com.priralia.mvp.view.SimpleView;
import com.priralia.mvp.presenters.SimplePresenter;

public class ImagesModule {

    private ImagesActivity activity;

    public ImagesModule(ImagesActivity activity) {
        this.activity = activity;
    }

    SimpleView createPresenter(){
        return new SimplePresenter(activity);
    }

}
