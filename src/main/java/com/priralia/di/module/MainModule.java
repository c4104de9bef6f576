/*
 * Supplies the main screen's presenter and the callbacks it depends on, each built from the
 * activity, API client, session store and helpers passed in. Every create method constructs a new
 * object on each call, so sharing or scoping is left to whoever calls them. The held activity
 * serves as the presenter's view, as the Context returned by getContext, as the showcase helper's
 * host and as the input to LocationServicesCheckTask. createShowcase builds the kind of
 * ShowcaseConfig that createShowcaseNavigator takes alongside ShowcasePrefs.
 */
package com.priralia.di.module;

import android.content.Context;

import com.priralia.R;
import com.priralia.activities.MainActivity;
import com.priralia.base.utils.ColorUtils;
import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.domain.callbacks.DisconnectCallback;
import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.domain.callbacks.ProfileUpdateCallback;
import com.priralia.domain.callbacks.SessionCheckCallback;
import com.priralia.domain.callbacks.SubscribeCallback;
import com.priralia.domain.callbacks.UnsubscribeCallback;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.domain.tasks.ChatsUseCase;
import com.priralia.domain.tasks.LocationServicesCheckTask;
import com.priralia.domain.tasks.LoggedInUseCase;
import com.priralia.domain.tasks.PinCheckTask;
import com.priralia.domain.tasks.PostLocationUseCase;
import com.priralia.domain.tasks.ProfileFlagTask;
import com.priralia.domain.tasks.SessionCheckTask;
import com.priralia.domain.tasks.SignOutTask;
import com.priralia.domain.tasks.UserDetailsPresenter;
import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.domain.mapper.UserPinMapper;
import com.priralia.domain.prefs.ShowcasePrefs;
import com.priralia.helpers.ShowcaseHelper;
import com.priralia.mvp.view.MainView;
import com.priralia.mvp.presenters.MainPresenter;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.ApplicationManager;
import com.priralia.sdk.manager.SessionStore;

import io.nlopez.smartlocation.SmartLocation;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class MainModule {


    /**
     * Set once in the constructor and reused by createMainPresenter, createShowcaseNavigator,
     * createAccountUseCase and getContext.
     */
    private MainActivity activity;
    /**
     * Passed through unchanged to MainPresenter; nothing else here reads it.
     */
    private boolean isFirstLaunch;

    public MainModule(MainActivity activity, boolean isFirstLaunch) {
        this.activity = activity;
        this.isFirstLaunch = isFirstLaunch;
    }


    /**
     * Each callback type here is the return type of one create method below; for example,
     * DisconnectCallback is what createLoginUseCase yields, as a SessionCheckTask.
     */
    MainView createMainPresenter(SessionStore profileProvider, DisconnectCallback disconnectCallback, 
                                 ProfileUpdateCallback profileUpdateCallback, ConnectCallback connectCallback,
                                 SessionCheckCallback sessionCheckCallback, UserDetailsLoader userDetailsLoader,
                                 SubscribeCallback subscribeCallback, LocationProvider locationProvider,
                                 NotificationsCallback notificationsCallback, UnsubscribeCallback unsubscribeCallback){
        // Arguments follow MainPresenter's constructor order, which differs from this method's
        // parameter order: userDetailsLoader comes before sessionCheckCallback. Check both lists
        // whenever either one is reordered.
        return new MainPresenter(activity,isFirstLaunch,profileProvider,disconnectCallback,profileUpdateCallback,
                connectCallback,userDetailsLoader,sessionCheckCallback,subscribeCallback,locationProvider,notificationsCallback,
                unsubscribeCallback);
    }

    /**
     * Builds the SessionCheckTask from the session store alone; no network client is involved.
     */
    DisconnectCallback createLoginUseCase(SessionStore sessionStore){
        return new SessionCheckTask(sessionStore);
    }


    ProfileUpdateCallback createSettingsUseCase(SessionStore sessionStore){
        return new ProfileFlagTask(sessionStore);
    }

    ConnectCallback createSyncUseCase(PriraliaApi2 apiService, SessionStore sessionStore){
        return new LoggedInUseCase(apiService,sessionStore);
    }

    SessionCheckCallback createFeedUseCase(PriraliaApi2 apiService, SessionStore sessionStore){
        return new SignOutTask(apiService,sessionStore);
    }

    UserDetailsLoader createProfileUseCase(PriraliaApi2 apiService, SessionStore sessionStore,
                                           UserDetailsMapper userDetailsMapper){
        return new UserDetailsPresenter(apiService,sessionStore,userDetailsMapper);
    }


    SubscribeCallback createPrefsUseCase(SessionStore prefsProvider){
        return  new PinCheckTask(prefsProvider);
    }



    /**
     * The constructor takes the config before the prefs, the reverse of this method's parameter
     * order.
     */
    ShowcaseHelper createShowcaseNavigator(ShowcasePrefs showcasePrefs, ShowcaseConfig showcaseConfig){
        return new ShowcaseHelper(activity,showcaseConfig,showcasePrefs);
    }

    /**
     * Each colour resource is resolved through the given context, so the values come from that
     * context's resources. They are then applied to a fresh config, which is returned.
     */
    ShowcaseConfig createShowcase(Context context){
        ShowcaseConfig showcaseConfig  = new ShowcaseConfig();
        showcaseConfig.setDelay(200L);

        int white   = ColorUtils.getColor(context,android.R.color.white);
        int blue    = ColorUtils.getColor(context,R.color.colorPrimary);
        int black55 = ColorUtils.getColor(context,R.color.black_55);

        // White is used for the content text, colorPrimary for the dismiss text and
        // R.color.black_55 for the mask.
        showcaseConfig.setContentTextColor(white);
        showcaseConfig.setDismissTextColor(blue);
        showcaseConfig.setMaskColor(black55);

        return showcaseConfig;
    }

    /**
     * Combines the API client, session store, chat store and UserPinMapper into a ChatsUseCase,
     * exposed as NotificationsCallback.
     */
    NotificationsCallback createCartUseCase(PriraliaApi2 apiService, SessionStore sessionStore,
                                     ChatStore chatStore, UserPinMapper userPinMapper){
        return new ChatsUseCase(apiService,sessionStore,chatStore,userPinMapper);
    }

    /**
     * SmartLocation is handed to PostLocationUseCase along with the API client and session store.
     */
    LocationProvider createLocationUseCase(PriraliaApi2 apiService, SessionStore sessionStore,
                                           SmartLocation smartLocation){
        return new PostLocationUseCase(apiService,sessionStore,smartLocation);
    }



    /**
     * Needs only the activity, which LocationServicesCheckTask receives directly; no injected
     * dependency is used.
     */
    UnsubscribeCallback createAccountUseCase(){
        return  new LocationServicesCheckTask(activity);
    }


    /**
     * Returns the held activity itself as the Context, so the result keeps that activity reachable
     * for as long as the caller holds it.
     */
    Context getContext(){
        return activity;
    }


}
