/*
 * Presenter contract for signing in: it starts and ends a sign-in, receives a Google sign-in
 * result and shows credentials, name and email.
 */
package com.priralia.mvp.view;

import com.priralia.mvp.presenter.Presenter;

public interface SignInView extends Presenter {

    void showToast(String message);

    void showCredentials(String email, String password);

    void onSignedIn(com.google.android.gms.auth.api.signin.GoogleSignInResult account);

    void showName(String name);

    void showEmail(String email);

    void startSignIn();

    void signOut();
}
