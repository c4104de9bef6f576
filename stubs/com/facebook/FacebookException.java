// Stand-in for the Facebook SDK's FacebookException: an error of the Facebook login or Graph API.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(Throwable throwable) {
        super(throwable);
    }
}
