package com.priralia.sdk.network.priralia;

import retrofit2.Response;

/**
 * Decides whether a server reply is a success.
 */
public class ResponseChecker {

    public static boolean isSuccessful(Response<?> response) {
        return response != null && response.isSuccessful() && response.body() != null;
    }
}
