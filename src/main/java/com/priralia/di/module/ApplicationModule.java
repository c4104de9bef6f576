/*
 * Supplies the application-wide objects the factories in this package request. Most methods build
 * a new object on every call, and most pass in the application context from
 * PriraliaApplication.getAppContext(). The two constant strings, the base URL and the API key, are
 * read from AppConstants and come back as arguments: the URL goes to createPriraliaApi and the key
 * goes to provideIabHelper. The DataStore from provideLocationApiClient feeds provideBillingApi
 * the same way. Each factory rejects a null result from these package-private methods.
 */
package com.priralia.di.module;

import android.location.Geocoder;

import com.priralia.AppConstants;
import com.priralia.PriraliaApplication;
import com.priralia.domain.prefs.ShowcasePrefs;
import com.priralia.sdk.chat.ChatRepository;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.manager.ApplicationManager;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.payments.inappbilling.util.IabHelper;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.PriraliaServiceImpl;

import io.nlopez.smartlocation.SmartLocation;

/*
 * Module class to provide application-level dependency objects
 */
public class ApplicationModule {

    String getBaseUrl() {
        return AppConstants.BASE_URL;
    }

    /**
     * Takes the URL as a parameter instead of reading AppConstants, so the String comes from
     * whichever provider the caller wires in.
     */
    PriraliaApi2 createPriraliaApi(String baseUrl) {
        return new PriraliaServiceImpl(baseUrl);
    }

    Geocoder provideGeocoder() {
        return new Geocoder(PriraliaApplication.getAppContext());
    }

    SmartLocation provideSmartLocation(){
        return SmartLocation.with(PriraliaApplication.getAppContext());
    }

    SessionStore provideUserManager(){
        // The fixed second argument differs from the strings given to the two stores built below.
        return new SessionStore(PriraliaApplication.getAppContext(), "priralia-usermanager-key");
    }

    ApplicationManager provideApplicationManager(){
        return new ApplicationManager(PriraliaApplication.getAppContext(), "priralia-applicationmanager-key");
    }

    ShowcasePrefs provideShowcaser(){
        return new ShowcasePrefs(PriraliaApplication.getAppContext(), "priralia-showcaser-key");
    }

    com.datastore.core.DataStore provideLocationApiClient() {
        return com.datastore.core.DataStore.with(PriraliaApplication.getAppContext());
    }

    /**
     * Wraps the given DataStore in a ChatRepository and exposes it only through the ChatStore
     * type.
     */
    ChatStore provideBillingApi(com.datastore.core.DataStore locationApiClient){
        return new ChatRepository(locationApiClient);
    }

    String getApiKey() {
        return AppConstants.API_KEY;
    }

    /**
     * The key is a parameter, as with createPriraliaApi, so the caller's String provider decides
     * which value is used.
     */
    IabHelper provideIabHelper(String apiKey){
        return new IabHelper(PriraliaApplication.getAppContext(), apiKey);
    }

}
