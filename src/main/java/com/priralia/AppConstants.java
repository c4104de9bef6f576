package com.priralia;

public class AppConstants {

    /** The Priralia server; a setting pointing at this machine (system property "priralia.baseUrl", read when this class loads). */
    public static String BASE_URL = System.getProperty("priralia.baseUrl", "http://127.0.0.1:8080/");

    /** Public key of the app's Play billing listing (IabHelper). */
    public static final String API_KEY = System.getProperty("priralia.apiKey", "priralia-billing-public-key");

    /** HTML prefix of a shared post link; the post's path (/CATEGORY/uniqueId) follows it. */
    public static final String firstText = "Have a look at this post on Priralia: https://app.priralia.com/";

}
