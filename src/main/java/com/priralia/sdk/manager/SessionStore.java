/*
 * Persists the logged-in user as JSON, its token and an active flag in a named preference file
 * through PreferenceCache. Token and active flag are also cached in fields, so later reads can
 * skip the file, and clearSession resets both fields and wipes the file. Login checks need both a
 * stored user and a token, and the later members are extra names delegating to the core ones.
 */
package com.priralia.sdk.manager;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.priralia.sdk.model.User;
import com.priralia.sdk.data.prefs.PreferenceCache;
import com.priralia.sdk.util.JsonParser;

public class SessionStore {

    private Context context;
    private String prefsName;
    private String token;
    private boolean active;

    public SessionStore(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    public SessionStore(Context context) {
        this.context = context;
        // Default file name; instances using different names keep separate sessions.
        this.prefsName = "priralia-usermanager-key";
    }


    public boolean saveUser(User user) {
        // user must not be null, because its getters are called here before the JSON write;
        // commit() writes synchronously and returns whether it succeeded.
        setCrashlyticsUser(user);
        String jsonUser = JsonParser.convertObjectToJson(user);

        Log.i("priralia", "SharedPreferences store user: " + user);
        Log.i("priralia", "SharedPreferences store user json: " + jsonUser);

        return new PreferenceCache(context, prefsName).editor().putString("priralia-user", jsonUser).commit();
    }

    public boolean saveToken(String token) {
        this.token = token;
        return new PreferenceCache(context, prefsName).editor().putString("priralia-token", token).commit();
    }

    public boolean setActive(boolean active) {
        this.active = active;

        return new PreferenceCache(context, prefsName).editor().putBoolean("priralia-isActive", active).commit();
    }

    public User getUser() {
        // Each call reads and parses the JSON again; nothing is cached.
        String userJson = new PreferenceCache(context, prefsName).getString("priralia-user", null);
        User user = JsonParser.getObjectFromJson(userJson, User.class);

        return user;
    }

    // Token is cached in memory after the first read.
    public String getToken() {
        // Once non-null, the token is not reread from the file until clearSession resets the
        // field.
        if (this.token == null) {
            this.token = new PreferenceCache(context, prefsName).getString("priralia-token", null);
        }

        return this.token;
    }

    public boolean isActive() {
        // Only true is cached: while the field is false, each call rereads the stored flag.
        if (!this.active) {
            this.active = new PreferenceCache(context, prefsName).getBoolean("priralia-isActive", false);
        }

        return this.active;
    }

    public boolean clearSession() {
        this.token = null;
        this.active = false;
        // Removes every key in this file, including the user and any flags read by hasFlag.
        return new PreferenceCache(context, prefsName).editor().clear().commit();
    }

    public boolean hasUserId(String userId) {
        // A null userId never matches, since equals(null) is false; a token must also be present.
        return getUser() != null && getUser().getId() != null && getUser().getId().equals(userId) && getToken() != null;
    }

    private void setCrashlyticsUser(User user) {
        // Set basis user data
        Crashlytics.setUserIdentifier(user.getId());
        Crashlytics.setUserEmail(user.getEmail());
        Crashlytics.setUserName(user.getName());
    }

    public boolean isLoggedIn() {
        return getUser() != null && getToken() != null;
    }

    // The names the callers use for the members above.

    public SessionStore getSession() {
        return this;
    }

    public String getSessionToken() {
        return getToken();
    }

    public String getSessionId() {
        return getToken();
    }

    public String getAuthToken() {
        return getToken();
    }

    public String loadSessionToken() {
        return getToken();
    }

    public String userObservable() {
        // Returns the token string, as getToken does.
        return getToken();
    }

    public boolean hasToken() {
        return getToken() != null;
    }

    public String getUserId() {
        return getUser() != null ? getUser().getId() : null;
    }

    public User getCurrentUser() {
        return getUser();
    }

    public boolean setUser(User user) {
        return saveUser(user);
    }

    public boolean clear() {
        return clearSession();
    }

    public boolean isConnected() {
        return isLoggedIn();
    }

    public boolean setLoggedIn(Boolean loggedIn) {
        // The Boolean is unboxed, so null throws NullPointerException.
        return setActive(loggedIn);
    }

    public boolean isFlagged() {
        return isActive();
    }

    public Boolean hasFlag(String flag) {
        // Reads any boolean key from the same file, defaulting to false; not cached.
        return new PreferenceCache(context, prefsName).getBoolean(flag, false);
    }
}
