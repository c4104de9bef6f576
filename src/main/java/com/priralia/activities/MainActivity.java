/*
 * Hosts the map screen: a map fragment, a floating menu to create deal, lost or found posts, a
 * my-location button and an options menu that changes with sign-in state. The presenter reports
 * sign-in, activation and unread counts through setSignedIn, setActivated and showUnreadChats, and
 * each of these feeds the menu or the map's pin sheet. Post creation needs both a signed-in and an
 * activated user; otherwise it shows an alert leading to sign-in or the email app. The event bus
 * is registered only while resumed, to take unread counts and location-permission events.
 */
package com.priralia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.priralia.R;
import com.priralia.custom.view.FilterView;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.EmptyEvent;
import com.priralia.domain.bus.event.ResultCodeEvent;
import com.priralia.fragments.MapFragment;
import com.priralia.helpers.Intents;
import com.priralia.helpers.ShowcaseHelper;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.view.MainView;
import com.priralia.mvp.view2.ProgressView;
import com.priralia.mvp.viewmodels.PinViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MasterActivity<MainView> implements ProgressView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.fabMenu)
    FloatingActionMenu fabMenu;

    @Bind(R.id.fabDeal)
    FloatingActionButton fabDeal;

    @Bind(R.id.fabLost)
    FloatingActionButton fabLost;

    @Bind(R.id.fabFound)
    FloatingActionButton fabFound;

    @Bind(R.id.fabMyLocation)
    FloatingActionButton fabMyLocation;

    MainView presenter;

    ShowcaseHelper helper;

    /**
     * Found again after recreation or made once; every map action goes through it.
     */
    private MapFragment mapFragment;
    private boolean signedIn;
    private boolean activated;
    private boolean noPostsAlertShown;
    /**
     * Shown in the Chats menu title; zero shows the plain title.
     */
    private int unreadChats;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The showcase flag from the intent is passed to the injector, so the tour set-up depends
        // on how Main was started.
        ActivityInjector.injectMain(this, Intents.isShowcase(getIntent()));

        setupToolbar(toolbar, false);
        attachPresenter(presenter);

        // After a configuration change the fragment manager still holds the map, so it is reused
        // instead of adding a second one.
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.container);
        if (mapFragment == null) {
            mapFragment = MapFragment.newInstance();
            getFragmentManager().beginTransaction().replace(R.id.container, mapFragment).commit();
        }

        fabMenu.setOnMenuButtonClickListener(MainActivityViewHandler.getInstance());
        fabDeal.setOnClickListener(MainActivityClickRelay.create(this));
        fabLost.setOnClickListener(MainActivityClickDispatch.create(this));
        fabFound.setOnClickListener(MainActivityClickSupport.create(this));
        fabMyLocation.setOnClickListener(MainActivityClickHandler.create(this));

        // Started after the map fragment is set, since the presenter's callbacks reach
        // mapFragment.
        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so unread counts and location events arrive only when
        // this screen is visible.
        EventBus.register(this);
    }

    @Override
    protected void onPause() {
        EventBus.unregister(this);
        super.onPause();
    }

    // the menu button of the FAB menu opens and closes it
    static void toggleMenu(View view) {
        ((FloatingActionMenu) view.getParent()).toggle(true);
    }

    void onViewClicked(View view) {
        mapFragment.zoomToMyLocation();
    }

    void onCreateDealClicked(View view) {
        openPostCreate(PinViewModel.Category.DEAL);
    }

    void onCreateLostClicked(View view) {
        openPostCreate(PinViewModel.Category.LOST);
    }

    void onCreateFoundClicked(View view) {
        openPostCreate(PinViewModel.Category.FOUND);
    }

    // a post is created at the centre of the map by a signed-in, activated user
    private void openPostCreate(PinViewModel.Category category) {
        // The menu is closed first whichever branch follows.
        fabMenu.close(true);
        // Not signed in: an alert whose confirm button opens the sign-in screen through
        // onSignInAlertConfirmed.
        if (!signedIn) {
            showAlert(SweetAlertDialog.WARNING_TYPE,
                    getString(R.string.title_signInRequired),
                    getString(R.string.lbl_signInRequired),
                    getString(R.string.menu_sign_in), -1, true)
                    .setConfirmClickListener(MainActivityDialogIntentCallback.create(this, new Intent(this, SignInActivity.class)));
        } else if (!activated) {
            // Goes through setState, which shows the activation alert.
            setState(R.string.error_notActivated);
        } else {
            // The post starts at the map's current location.
            Intents.openPostCreateAtLocation(this, category, mapFragment.getCurrentLocation());
        }
    }

    void onSignInAlertConfirmed(Intent intent, SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        startActivity(intent);
    }

    void onActivateAlertConfirmed(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        Intents.openEmailApp(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.menu_search)
                .setOnMenuItemClickListener(this::onSearchClicked)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        // Signed-in users get the chats, posts, profile and sign-out items; others get only
        // sign-in; search and help appear for both.
        if (signedIn) {
            menu.add(R.string.menu_nearby_deals)
                    .setOnMenuItemClickListener(this::onNearbyDealsClicked)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            // With 3 unread chats the title reads "Chats (3)"; with 0 it is the plain string.
            menu.add(unreadChats > 0 ? getString(R.string.menu_chats) + " (" + unreadChats + ")" : getString(R.string.menu_chats))
                    .setOnMenuItemClickListener(this::onChatsClicked)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            menu.add(R.string.lbl_my_posts)
                    .setOnMenuItemClickListener(this::onMyPostsClicked)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            menu.add(R.string.lbl_showExpired)
                    .setOnMenuItemClickListener(this::onExpiredPostsClicked)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            menu.add(R.string.menu_profile)
                    .setOnMenuItemClickListener(this::onProfileClicked)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            menu.add(R.string.menu_sign_out)
                    .setOnMenuItemClickListener(this::onSignOutClicked)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        } else {
            menu.add(R.string.menu_sign_in)
                    .setOnMenuItemClickListener(this::onSignInClicked)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
        menu.add(R.string.title_help)
                .setOnMenuItemClickListener(this::onHelpClicked)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return super.onCreateOptionsMenu(menu);
    }

    boolean onSearchClicked(MenuItem item) {
        Intents.openSearch(this, mapFragment.getCurrentLocation());
        return true;
    }

    boolean onNearbyDealsClicked(MenuItem item) {
        Intents.openNearbyDeals(this);
        return true;
    }

    boolean onChatsClicked(MenuItem item) {
        Intents.openChatList(this);
        return true;
    }

    boolean onMyPostsClicked(MenuItem item) {
        Intents.openMyPosts(this, false);
        return true;
    }

    boolean onExpiredPostsClicked(MenuItem item) {
        Intents.openMyPosts(this, true);
        return true;
    }

    boolean onProfileClicked(MenuItem item) {
        Intents.openMyProfile(this);
        return true;
    }

    boolean onSignInClicked(MenuItem item) {
        Intents.openSignIn(this);
        return true;
    }

    boolean onSignOutClicked(MenuItem item) {
        presenter.signOut();
        return true;
    }

    boolean onHelpClicked(MenuItem item) {
        Intents.openWebView(this, getString(R.string.url_faqs));
        return true;
    }

    // the unread chat count, posted by the chat presenters
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadCountEvent(ResultCodeEvent event) {
        // The event's code is the unread count.
        showUnreadChats(event.getCode());
    }

    // the map got the location permission: the user's location is sent
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationAllowedEvent(EmptyEvent event) {
        presenter.postLocation();
    }

    public void showUnreadChats(int count) {
        // The menu is rebuilt so the Chats title shows the new count.
        unreadChats = count;
        invalidateOptionsMenu();
    }

    public void setSignedIn(boolean signedIn) {
        this.signedIn = signedIn;
        // The map's pin sheet is updated as well as the menu.
        mapFragment.setPinInfoSignedIn(signedIn);
        invalidateOptionsMenu();
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
        // The pin sheet receives the activation flag; the menu is not rebuilt since no menu item
        // depends on it.
        mapFragment.setPinInfoLoading(activated);
    }

    // the pin sheet is made once the map is ready, after the first signed-in/activated state may have come
    public void updatePinInfo() {
        // Resends the stored flags, in case they arrived before the pin sheet existed.
        mapFragment.setPinInfoSignedIn(signedIn);
        mapFragment.setPinInfoLoading(activated);
    }

    // the showcase tour over the map filters and the FAB menu, once the map is laid out
    public void showTour() {
        // Posted so the tour starts after the FAB menu has been laid out and its position is
        // known.
        fabMenu.post(this::startTour);
    }

    void startTour() {
        // The filter view is looked up by id at tour time, so it must be in the layout by then.
        FilterView filter = (FilterView) findViewById(R.id.filter);
        helper.showTour(filter, filter.getBtnLost(), filter.getBtnFound(), filter.getBtnDeal(),
                filter.getBtnDealComming(), filter.getBtnUser(), fabMenu);
    }

    public void clearProgress() {
        showLoading();
    }

    // the "no posts here" alert is shown once per start of the map
    public boolean isNoPostsAlertShown() {
        // Returns false on the first call and true on every later one, so the caller shows the
        // alert only once.
        boolean shown = noPostsAlertShown;
        noPostsAlertShown = true;
        return shown;
    }

    @Override
    public void setState(int message) {
        // The not-activated message opens an alert whose confirm button opens the email app; any
        // other message is shown as a plain message.
        if (message == R.string.error_notActivated) {
            showAlert(SweetAlertDialog.WARNING_TYPE,
                    getString(R.string.lbl_dialogActivateAccount),
                    getString(R.string.lbl_dialogActivateAccountContent),
                    getString(R.string.action_activate), -1, false)
                    .setConfirmClickListener(MainActivityDialogCallback.create(this));
        } else {
            showMessage(getString(message));
        }
    }
}
