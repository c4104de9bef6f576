package com.priralia.mvp.view;

import com.priralia.mvp.presenter.Presenter;
import com.priralia.mvp.viewmodels.post.PostViewModel;

import java.io.File;
import java.util.List;

/**
 * Presenter contract that publishes a post with tags and files and checks whether it is valid.
 */
public interface PostView extends Presenter {

    void publishPost(List<String> tags, List<File> files, PostViewModel viewModel);

    boolean isPostValid();
}
