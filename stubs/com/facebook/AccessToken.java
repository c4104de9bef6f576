// Stand-in for the Facebook SDK's AccessToken: a Facebook user's token. Its constructor is the stand-in's own (the
// real token comes from Facebook): a run or test makes the account a login answers with (LoginManager.setSignedInAccount).
package com.facebook;

public final class AccessToken {

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }
}
