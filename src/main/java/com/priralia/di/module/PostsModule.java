/*
 * Builds the objects behind the posts screen from a PostsActivity. It makes a MyPostsPresenter
 * from a UserDetailsLoader and a PlacesSearchUseCase, a recycler adapter with three row mappings,
 * and exposes the activity's Intent. provideAccount reads the Intent to choose between a loader
 * for the signed-in user and one filled from the Intent's profile extras. providePostRepository
 * builds a PinListPresenter. The factories in this package call these methods from their get
 * methods.
 */
package com.priralia.di.module;

import android.content.Intent;

import com.priralia.activities.PostsActivity;
import com.priralia.domain.mapper.PinListMapper;
import com.priralia.domain.callbacks.PlacesSearchUseCase;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.domain.tasks.CurrentUserPresenter;
import com.priralia.domain.tasks.PinListPresenter;
import com.priralia.domain.tasks.UserDraftPresenter;
import com.priralia.items.ActionRecyclerItem;
import com.priralia.items.LabelRecyclerItem;
import com.priralia.items.PostRecyclerItem;
import com.priralia.mvp.view.ContentView;
import com.priralia.mvp.presenters.MyPostsPresenter;
import com.priralia.mvp.viewmodels.ItemViewModel;
import com.priralia.mvp.viewmodels.ListHeaderViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.helpers.Intents;

import dagger.Lazy;

public class PostsModule {

  /**
   * Read by providePostsPresenter and provideIntent; a null activity passed to the constructor
   * fails only when those run.
   */
  private PostsActivity activity;

  public PostsModule(PostsActivity activity) {
    this.activity = activity;
  }

  ContentView providePostsPresenter(UserDetailsLoader account, PlacesSearchUseCase repository) {
    return new MyPostsPresenter(activity, account, repository);
  }

  io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provideAdapter() {
    // Each map pairs a view model class with the recycler item class that displays it:
    // PinViewModel rows use PostRecyclerItem, ItemViewModel rows use LabelRecyclerItem and
    // ListHeaderViewModel rows use ActionRecyclerItem.
    return io.nlopez.smartadapters.SmartAdapter.empty()
        .map(PinViewModel.class, PostRecyclerItem.class)
        .map(ItemViewModel.class, LabelRecyclerItem.class)
        .map(ListHeaderViewModel.class, ActionRecyclerItem.class)
        .recyclerAdapter();
  }

  Intent provideIntent() {
    return activity.getIntent();
  }

  UserDetailsLoader provideAccount(Intent intent, Lazy<SessionStore> session) {
    // When the intent marks the profile as the user's own, the loader wraps the SessionStore, and
    // only then is the Lazy resolved. Otherwise the id, name, image and business flag are all read
    // from intent extras into a UserDraftPresenter.
    return Intents.isProfileMy(intent)
        ? new CurrentUserPresenter(session.get())
        : new UserDraftPresenter(
        Intents.getProfileId(intent),
        Intents.getProfileName(intent),
        Intents.getProfileImage(intent),
        Intents.isProfileBusiness(intent)
    );
  }

  PlacesSearchUseCase providePostRepository(PriraliaApi2 client, SessionStore session, PinListMapper settings) {
    return new PinListPresenter(client, session, settings);
  }
}
