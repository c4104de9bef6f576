/*
 * Supplies ResetPasswordCallback to Dagger through SignInModule.provideSessionStore, which returns
 * a new EmailPasswordValidationTask.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ResetPasswordCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInProvideSessionStoreFactory implements Factory<ResetPasswordCallback> {
    private final SignInModule module;

    /**
     * Holds only the module, because the provides method it wraps takes no injected arguments.
     */
    public SignInProvideSessionStoreFactory(SignInModule module) {  
        assert module != null;
        this.module = module;
    }

    @Override 
    public ResetPasswordCallback get() {
        return provide();
    }

    /**
     * Returns a new task per call; checkNotNull rejects a null module result.
     */
    public ResetPasswordCallback provide() {    
        return Preconditions.checkNotNull(
        module.provideSessionStore(), 
        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResetPasswordCallback> create(SignInModule module) {  
        return new SignInProvideSessionStoreFactory(module);
    }
}
