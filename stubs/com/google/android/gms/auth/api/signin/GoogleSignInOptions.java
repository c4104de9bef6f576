// Stand-in for Google Play services' GoogleSignInOptions: what the Google sign-in asks for (id, profile, e-mail).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Api;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleSignInOptions implements Api.ApiOptions.HasOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
            new GoogleSignInOptions(new LinkedHashSet<>(java.util.Arrays.asList("openid", "profile")));

    /**
     * Only scope names are kept in this stub; the Play services class also holds other settings,
     * such as an id-token request.
     */
    private final Set<String> scopes;

    private GoogleSignInOptions(Set<String> scopes) {
        this.scopes = Collections.unmodifiableSet(scopes);
    }

    public static final class Builder {

        private final Set<String> scopes = new LinkedHashSet<>();

        public Builder(GoogleSignInOptions options) {
            scopes.addAll(options.scopes);
        }

        public Builder requestEmail() {
            scopes.add("email");
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(new LinkedHashSet<>(scopes));
        }
    }
}
