/*
 * Shows a post's images in a swipeable pager, starting at the image chosen on the previous screen.
 * The image list and start position both come from the launching intent, and the presenter is only
 * attached and started.
 */
package com.priralia.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.priralia.R;
import com.priralia.custom.image.slider.ImagePagerAdapter;
import com.priralia.helpers.Intents;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.view.SimpleView;
import com.priralia.mvp.view2.MvpView;

import java.util.ArrayList;
import java.util.List;

public class ImagesActivity extends MasterActivity<SimpleView> implements MvpView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.pager)
    ViewPager pager;

    SimpleView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);

        ActivityInjector.injectImages(this);

        setupToolbar(toolbar, true);
        attachPresenter(presenter);

        // Copied into a new List of Object, the type the pager adapter constructor takes.
        List<Object> images = new ArrayList<Object>(Intents.getPostImages(getIntent()));
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(this, images);
        pagerAdapter.setCenterCrop(false);
        pager.setAdapter(pagerAdapter);
        // Set after setAdapter, so the pager already has its pages; e.g. index 2 opens on the
        // third image.
        pager.setCurrentItem(Intents.getCurrentImage(getIntent()));

        presenter.start();
    }
}
