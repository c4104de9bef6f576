/*
 * Builds the business body for postBusiness and putBusiness. The constructors chain down to the
 * five-argument one, and each wider form only adds query, or imagePath and flagged. Anything not
 * passed stays null, or false for flagged.
 */
package com.priralia.sdk.network.priralia.request;

/**
 * A business sent with the access token in the body.
 */
public class BusinessRequest {

    private String token;
    private String name;
    private String internalId;
    private String externalId;
    private String address;
    private String query;
    private String imagePath;
    private boolean flagged;

    public BusinessRequest(String token, String name, String internalId, String externalId, String address) {
        this.token = token;
        this.name = name;
        this.internalId = internalId;
        this.externalId = externalId;
        this.address = address;
    }

    public BusinessRequest(String token, String name, String internalId, String externalId, String address, String query) {
        this(token, name, internalId, externalId, address);
        this.query = query;
    }

    public BusinessRequest(String token, String name, String internalId, String externalId, String address, String imagePath, boolean flagged) {
        this(token, name, internalId, externalId, address);
        this.imagePath = imagePath;
        this.flagged = flagged;
    }

    /**
     * The eight-argument form reaches the base through the seven-argument one, then sets query.
     * For example (t, n, i, e, a, "q", "p", true) ends with all eight fields set.
     */
    public BusinessRequest(String token, String name, String internalId, String externalId, String address, String query, String imagePath, boolean flagged) {
        this(token, name, internalId, externalId, address, imagePath, flagged);
        this.query = query;
    }
}
