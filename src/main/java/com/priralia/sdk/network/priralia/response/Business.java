package com.priralia.sdk.network.priralia.response;

/**
 * A business known to the server (same fields as an address).
 */
public class Business extends AddressResponse {
}
