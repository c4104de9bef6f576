// Stand-in for the Facebook SDK's LoginManager: there is no Facebook app or server here. A login starts the login
// screen Intent for result (request code 0xface, as the SDK does); when its result comes back to the registered
// CallbackManager, the login answers with the account a run or test has set with setSignedInAccount (stand-in
// control, not in the real API), or as cancelled when none is set.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class LoginManager {

    public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    static final String EXTRA_PERMISSIONS = "permissions";

    private static volatile LoginManager instance;
    private static AccessToken signedInAccount;

    /** Stand-in control: the account the next logins answer with; null makes them answer as cancelled. */
    public static synchronized void setSignedInAccount(AccessToken accessToken) {
        signedInAccount = accessToken;
    }

    private static synchronized AccessToken signedInAccount() {
        return signedInAccount;
    }

    LoginManager() {
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(
                CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                new CallbackManagerImpl.Callback() {
                    @Override
                    public boolean onActivityResult(int resultCode, Intent data) {
                        return LoginManager.this.onActivityResult(resultCode, data, callback);
                    }
                });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN).setPackage(activity.getPackageName());
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, new java.util.ArrayList<>(permissions));
        activity.startActivityForResult(intent, CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        AccessToken account = signedInAccount();
        if (resultCode != Activity.RESULT_OK || account == null) {
            if (callback != null) {
                callback.onCancel();
            }
            return true;
        }
        AccessToken.setCurrentAccessToken(account);
        if (callback != null) {
            Set<String> granted = new HashSet<>(account.getPermissions());
            Set<String> declined = new HashSet<>(account.getDeclinedPermissions());
            callback.onSuccess(new LoginResult(account, granted, declined));
        }
        return true;
    }
}
