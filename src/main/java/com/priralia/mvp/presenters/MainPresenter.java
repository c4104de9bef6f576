/*
 * Connects the main activity to its use cases through result and error listeners registered in the
 * constructor. start shows the tour only on a first launch and then asks for the location
 * permission, and a yes leads to posting the location when signed in. Each resume rereads the
 * sign-in state and, when signed in, reloads the active flag, the user details and the chats.
 * Sign-out shows progress until its result or error arrives, and destroy disposes every use case
 * before the base class.
 */
package com.priralia.mvp.presenters;

import com.priralia.R;
import com.priralia.activities.MainActivity;
import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.domain.callbacks.DisconnectCallback;
import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.domain.callbacks.ProfileUpdateCallback;
import com.priralia.domain.callbacks.SessionCheckCallback;
import com.priralia.domain.callbacks.SubscribeCallback;
import com.priralia.domain.callbacks.UnsubscribeCallback;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.view.MainView;
import com.priralia.mvp.viewmodels.ChatViewModel;
import com.priralia.sdk.manager.SessionStore;

import java.util.List;

/**
 * The home screen: the signed-in and activated state, the unread chat count, the user's location
 * sent to the server, sign-out and the first-launch tour.
 */
public class MainPresenter extends BasePresenter<MainActivity> implements MainView {

    private final boolean isFirstLaunch;
    private final SessionStore session;
    private final DisconnectCallback businessCheckUseCase;
    private final ProfileUpdateCallback flagUseCase;
    private final ConnectCallback activationUseCase;
    private final UserDetailsLoader userDetailsUseCase;
    private final SessionCheckCallback signOutUseCase;
    private final SubscribeCallback activeFlagUseCase;
    private final LocationProvider postLocationUseCase;
    private final NotificationsCallback chatsUseCase;
    private final UnsubscribeCallback locationPermissionUseCase;

    public MainPresenter(MainActivity activity, boolean isFirstLaunch, SessionStore session,
                         DisconnectCallback businessCheckUseCase, ProfileUpdateCallback flagUseCase,
                         ConnectCallback activationUseCase, UserDetailsLoader userDetailsUseCase,
                         SessionCheckCallback signOutUseCase, SubscribeCallback activeFlagUseCase,
                         LocationProvider postLocationUseCase, NotificationsCallback chatsUseCase,
                         UnsubscribeCallback locationPermissionUseCase) {
        super(activity);
        this.isFirstLaunch = isFirstLaunch;
        this.session = session;
        this.businessCheckUseCase = businessCheckUseCase;
        this.flagUseCase = flagUseCase;
        this.activationUseCase = activationUseCase;
        this.userDetailsUseCase = userDetailsUseCase;
        this.signOutUseCase = signOutUseCase;
        this.activeFlagUseCase = activeFlagUseCase;
        this.postLocationUseCase = postLocationUseCase;
        this.chatsUseCase = chatsUseCase;
        this.locationPermissionUseCase = locationPermissionUseCase;

        activeFlagUseCase.setResultListener(active -> onActiveFlag(active));
        // A failed activation check is shown as not activated rather than as an error state.
        activationUseCase.setResultListener(activated -> view.setActivated(activated));
        activationUseCase.setErrorListener(error -> view.setActivated(false));
        userDetailsUseCase.setErrorListener(error -> view.setState(R.string.error_getProfile));
        signOutUseCase.setResultListener(signedOut -> onSignedOut(signedOut));
        signOutUseCase.setErrorListener(error -> onSignOutError(error));
        chatsUseCase.setResultListener(chats -> onChatsLoaded(chats));
        locationPermissionUseCase.setResultListener(allowed -> onLocationPermission(allowed));
    }

    @Override
    public void start() {
        super.start();
        if (isFirstLaunch) {
            view.showTour();
        }
        // The permission answer comes back through onLocationPermission, which posts only when the
        // permission is allowed. postLocation itself does nothing while signed out.
        locationPermissionUseCase.unsubscribe();
    }

    @Override
    public void resume() {
        super.resume();
        // The session state is read on every resume rather than cached, so a change in session
        // between pause and resume reaches the view. While signed out, no use case is started.
        boolean signedIn = session.isLoggedIn();
        view.setSignedIn(signedIn);
        if (signedIn) {
            activeFlagUseCase.subscribe();
            userDetailsUseCase.loadUserDetails();
            chatsUseCase.loadNotifications(true);
        }
    }

    @Override
    public void destroy() {
        // All nine use cases are disposed before super.destroy runs, including the two that have
        // no listeners here.
        businessCheckUseCase.dispose();
        flagUseCase.dispose();
        activationUseCase.dispose();
        userDetailsUseCase.dispose();
        signOutUseCase.dispose();
        activeFlagUseCase.dispose();
        postLocationUseCase.dispose();
        chatsUseCase.dispose();
        locationPermissionUseCase.dispose();
        super.destroy();
    }

    @Override
    public void signOut() {
        view.showProgress(R.string.progress_generic);
        // After the progress shown here, both onSignedOut and onSignOutError call view.showLoading
        // before changing the view's state.
        signOutUseCase.checkSession();
    }

    @Override
    public void postLocation() {
        // This check guards both callers, the permission result and outside callers through
        // MainView, so no location is requested while signed out.
        if (session.isLoggedIn()) {
            postLocationUseCase.requestLocation();
        }
    }

    // the local flag answers at once; when it is not set the server is asked
    private void onActiveFlag(Boolean active) {
        view.setActivated(active);
        if (!active) {
            activationUseCase.connect();
        }
    }

    private void onChatsLoaded(List<ChatViewModel> chats) {
        // Sums the unread counts over all chats: counts of 2, 0 and 5 give 7, and an empty list
        // gives 0.
        int unread = 0;
        for (ChatViewModel chat : chats) {
            unread += chat.getUnreadCount();
        }
        view.showUnreadChats(unread);
    }

    private void onLocationPermission(Boolean allowed) {
        if (allowed) {
            postLocation();
        }
    }

    private void onSignedOut(Boolean signedOut) {
        view.showLoading();
        // A true result sets signed-in to false and resets the unread badge to 0. A false result
        // leaves the user shown as signed in.
        view.setSignedIn(!signedOut);
        if (signedOut) {
            view.showUnreadChats(0);
        }
    }

    private void onSignOutError(Throwable error) {
        view.showLoading();
        view.setState(R.string.error_generic);
    }
}
