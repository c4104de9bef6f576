// Stand-in for the Facebook SDK's LoginManager: there is no Facebook app or server here. A login starts the login
// screen Intent for result (request code 0xface, as the SDK does); when its result comes back to the registered
// CallbackManager, the login answers with the account a run or test has set with setSignedInAccount (stand-in
// control, not in the real API), or as cancelled when none is set. Nothing stays signed in, so logOut has nothing to do.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    private static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    private static final String EXTRA_PERMISSIONS = "permissions";

    private static final LoginManager instance = new LoginManager();
    private static AccessToken signedInAccount;

    /** Stand-in control: the account the next logins answer with; null makes them answer as cancelled. */
    public static synchronized void setSignedInAccount(AccessToken accessToken) {
        signedInAccount = accessToken;
    }

    private static synchronized AccessToken signedInAccount() {
        return signedInAccount;
    }

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                new CallbackManagerImpl.Callback() {
                    @Override
                    public boolean onActivityResult(int resultCode, Intent data) {
                        AccessToken account = signedInAccount();
                        if (resultCode != Activity.RESULT_OK || account == null) {
                            callback.onCancel();
                        } else {
                            callback.onSuccess(new LoginResult(account));
                        }
                        return true;
                    }
                });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN).putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, CallbackManagerImpl.LOGIN_REQUEST_CODE);
    }

    public void logOut() {
    }
}
