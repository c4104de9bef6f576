/*
 * Builds the sign-in view binding for Dagger. It holds SignInModule plus one provider for each of
 * the ten callback types that SignInModule.providePresenter needs. On each request it pulls all
 * ten values, hands them to the module and returns the resulting SignInPresenter, typed as
 * SignInView. Because the module creates the presenter with new, no two calls share a presenter.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.domain.callbacks.DeletePinCallback;
import com.priralia.domain.callbacks.GoogleLoginCallback;
import com.priralia.domain.callbacks.ProfileUpdateCallback;
import com.priralia.domain.callbacks.RefreshCallback;
import com.priralia.domain.callbacks.RegisterCallback;
import com.priralia.domain.callbacks.ResetPasswordCallback;
import com.priralia.domain.callbacks.SessionCallback;
import com.priralia.domain.callbacks.SessionCheckCallback;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.mvp.view.SignInView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignInProvidePresenterFactory implements Factory<SignInView> {
    private final SignInModule module;
    /**
     * The provider fields follow the order of the module method's parameters, which lets provide()
     * pass them by position. Adding a callback means adding a field, a parameter to both the
     * constructor and create(), and an argument in the same slot.
     */
    private final Provider<ResetPasswordCallback> resetPasswordProvider;
    private final Provider<RegisterCallback> registerProvider;
    private final Provider<SessionCallback> sessionProvider;
    private final Provider<GoogleLoginCallback> googleLoginProvider;
    private final Provider<UserDetailsLoader> userDetailsProvider;
    private final Provider<DeletePinCallback> deletePinProvider;
    private final Provider<RefreshCallback> refreshProvider;
    private final Provider<ProfileUpdateCallback> profileUpdateProvider;
    private final Provider<ConnectCallback> connectProvider;
    private final Provider<SessionCheckCallback> sessionCheckProvider;

    public SignInProvidePresenterFactory(SignInModule module,
                                         Provider<ResetPasswordCallback> resetPasswordProvider, Provider<RegisterCallback> registerProvider,
                                         Provider<SessionCallback> sessionProvider, Provider<GoogleLoginCallback> googleLoginProvider,
                                         Provider<UserDetailsLoader> userDetailsProvider, Provider<DeletePinCallback> deletePinProvider,
                                         Provider<RefreshCallback> refreshProvider, Provider<ProfileUpdateCallback> profileUpdateProvider,
                                         Provider<ConnectCallback> connectProvider, Provider<SessionCheckCallback> sessionCheckProvider) {
        // Eleven asserts guard the module and the ten providers, but they run only with assertions
        // enabled. With them off, a null provider is stored silently and the failure moves to
        // provide().
        assert module != null;
        this.module = module;
        assert resetPasswordProvider != null;
        this.resetPasswordProvider = resetPasswordProvider;
        assert registerProvider != null;
        this.registerProvider = registerProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert googleLoginProvider != null;
        this.googleLoginProvider = googleLoginProvider;
        assert userDetailsProvider != null;
        this.userDetailsProvider = userDetailsProvider;
        assert deletePinProvider != null;
        this.deletePinProvider = deletePinProvider;
        assert refreshProvider != null;
        this.refreshProvider = refreshProvider;
        assert profileUpdateProvider != null;
        this.profileUpdateProvider = profileUpdateProvider;
        assert connectProvider != null;
        this.connectProvider = connectProvider;
        assert sessionCheckProvider != null;
        this.sessionCheckProvider = sessionCheckProvider;
    }

    @Override
    public SignInView get() {
        return provide();
    }

    public SignInView provide() {
        // Each provider is queried once per call, in order from resetPasswordProvider to
        // sessionCheckProvider, and the values go to providePresenter in its parameter order. The
        // module then rearranges them for the SignInPresenter constructor. A null return raises
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.providePresenter(resetPasswordProvider.get(), registerProvider.get(),
                        sessionProvider.get(), googleLoginProvider.get(), userDetailsProvider.get(),
                        deletePinProvider.get(), refreshProvider.get(), profileUpdateProvider.get(),
                        connectProvider.get(), sessionCheckProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SignInView> create(SignInModule module,
                                             Provider<ResetPasswordCallback> resetPasswordProvider, Provider<RegisterCallback> registerProvider,
                                             Provider<SessionCallback> sessionProvider, Provider<GoogleLoginCallback> googleLoginProvider,
                                             Provider<UserDetailsLoader> userDetailsProvider, Provider<DeletePinCallback> deletePinProvider,
                                             Provider<RefreshCallback> refreshProvider, Provider<ProfileUpdateCallback> profileUpdateProvider,
                                             Provider<ConnectCallback> connectProvider, Provider<SessionCheckCallback> sessionCheckProvider) {
        // Static entry point that mirrors the constructor argument for argument. It passes the
        // providers through in the same order without wrapping them.
        return new SignInProvidePresenterFactory(module, resetPasswordProvider, registerProvider,
                sessionProvider, googleLoginProvider, userDetailsProvider, deletePinProvider,
                refreshProvider,profileUpdateProvider, connectProvider, sessionCheckProvider);
    }
}
