/*
 * Loads the current user's details on start, then searches posts by that user's id and shows them
 * on the BusinessView. The constructor routes the loaded user to showUser and the search results
 * to showPosts, and a failure of either request goes to showLoadError.
 */
package com.priralia.mvp.presenters;

import com.priralia.R;
import com.priralia.domain.callbacks.PlacesSearchUseCase;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.screens.BusinessView;
import com.priralia.mvp.view.ContentView;
import com.priralia.sdk.model.User;

import java.util.List;

public class MyPostsPresenter extends BasePresenter<BusinessView> implements ContentView {

  private UserDetailsLoader userDetailsLoader;
  private PlacesSearchUseCase placesSearchUseCase;

  public MyPostsPresenter(BusinessView view, UserDetailsLoader postsLoader, PlacesSearchUseCase placesSearchUseCase) {
    super(view);
    this.userDetailsLoader = postsLoader;
    this.placesSearchUseCase = placesSearchUseCase;

    postsLoader.setResultListener(UserLoadedCallback.create(this));
    placesSearchUseCase.setResultListener(PostsLoadedCallback.create(this));
    placesSearchUseCase.setErrorListener(PostsErrorCallback.create(this));
    postsLoader.setErrorListener(UserErrorCallback.create(this));
  }

  void showPosts(List<ViewModel> posts) {
    view.showLoading();
    // An empty list shows warning_noPosts instead of an empty business list; showLoading is called
    // first in both cases.
    if (!posts.isEmpty())
      view.showBusinesses(posts);
    else
      view.setState(R.string.warning_noPosts);
  }

  @Override
  public void start() {
    super.start();
    userDetailsLoader.loadUserDetails();
  }

  void showUser(User user) {
    view.showBusiness(user);
    view.updateBusiness(user);
    // The posts search needs the user's id, so it starts only after the user has loaded and been
    // shown.
    placesSearchUseCase.search(user.getId());
  }

  void showLoadError(Throwable error) {
    view.showLoading();
    view.setState(R.string.error_getMyPosts);
  }
}
