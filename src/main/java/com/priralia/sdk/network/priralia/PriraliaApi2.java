/*
 * Declares the app's blocking server calls, followed by default methods that add no logic of their
 * own. Each default passes its arguments, in the same order, to one abstract method and returns
 * that result, at most widened or boxed; getPlaces also copies it into a new list. An
 * implementation only supplies the abstract methods, and changing one changes every default routed
 * to it, such as the three routed to fetchPlaceById or to syncBusinesses. Most calls take the
 * access token first. The register calls, loginWithProvider, updateUser and sendEmailVerification
 * take none.
 */
package com.priralia.sdk.network.priralia;

import android.location.Location;

import com.priralia.sdk.data.model.Address;
import com.priralia.sdk.network.payments.inappbilling.util.Purchase;
import com.priralia.sdk.network.priralia.response.AddressResponse;
import com.priralia.sdk.network.priralia.response.Business;
import com.priralia.sdk.network.priralia.response.CategoryResponse;
import com.priralia.sdk.network.priralia.response.DealDetailResponse;
import com.priralia.sdk.network.priralia.response.UserStatsResponse;
import com.priralia.sdk.network.priralia.response.dealpost.DealPostResponse;
import com.priralia.sdk.network.priralia.response.details.deal.DealDetailsResponse;
import com.priralia.sdk.network.priralia.response.details.location.LostFoundDetailsResponse;
import com.priralia.sdk.network.priralia.response.lostfound.LostfoundPostResponse;
import com.priralia.sdk.network.priralia.response.place.PlaceResponse;
import com.priralia.sdk.network.priralia.response.search.Deal;
import com.priralia.sdk.network.priralia.response.search.SearchResult;
import com.priralia.sdk.network.priralia.response.search.User;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Priralia server calls (blocking); a failed call throws a PriraliaException with its code.
 */
public interface PriraliaApi2 {
    String register(String email, String password);

    String loginWithProvider(String providerUserId, String provider);

    String registerUser(String firstName, String lastName, String email, String password, String phoneNumber, String provider, String providerUserId);

    /**
     * Takes no access token, unlike the other update calls below, which all take the token as
     * their first argument.
     */
    String updateUser(String businessName, String firstName, String lastName, String email, String provider, String providerUserId);

    String registerPersonal(String firstName, String lastName, String password, String email, String birthDate, String phoneNumber);

    String registerBusiness(String contactName, String businessName, String email, String password, String phoneNumber, List<Address> addresses);

    /**
     * The user's business addresses as places.
     */
    List<PlaceResponse> searchAddresses(String accessToken, String userId);

    String postSimple(String accessToken, String message);

    String postSimpleFlagged(String accessToken, String message);

    Boolean checkStatus(String accessToken);

    String postBusiness(String accessToken, String name, String internalId, String externalId, String address, String query);

    /**
     * Same parameters as postBusiness, except that the query is a list of strings instead of a
     * single string.
     */
    String postBusinessesBatch(String accessToken, String name, String internalId, String externalId, String address, List<String> query);

    String postBusinessWithFlag(String accessToken, String name, String internalId, String externalId, String address, String query, String imagePath);

    String putBusiness(String accessToken, String name, String internalId, String externalId, String address, String imagePath);

    String uploadImage(String accessToken, File photo);

    Boolean postLocation(String accessToken, double latitude, double longitude);

    Boolean followUser(String accessToken, String userId);

    Boolean unfollowUser(String accessToken, String userId);

    String updateAbout(String accessToken, String about);

    Boolean syncBusinesses(String accessToken, List<Address> updateBusinesses, List<Address> removeBusinesses);

    String updateName(String accessToken, String fullName);

    String updateImagePath(String accessToken, String imgPath);

    String updateMood(String accessToken, String mood);

    String updateWebsite(String accessToken, String website);

    String updateDistanceUnits(String accessToken, String distanceUnits);

    String updateContactName(String accessToken, String contactName);

    String updatePhoneNumber(String accessToken, String phoneNumber);

    /**
     * Takes the birth date as a String, while postDeal takes its dates as joda DateTime values.
     */
    String updateBirthDate(String accessToken, String birthDate);

    Boolean checkVerification(String accessToken, String pin);

    Boolean registerGcmId(String accessToken, String gcmId);

    Boolean sendSubjectMessage(String accessToken, String subject, String message);

    Boolean verifyPurchase(String accessToken, Purchase purchase);

    Boolean reportContent(String accessToken, String id, String type, int reason);

    Boolean removeItem(String accessToken, String id, String type);

    Boolean unregister(String accessToken);

    Boolean linkBusiness(String accessToken, String query);

    Boolean setBlocked(String accessToken, String userId, int isBlocked);

    Boolean reportUser(String accessToken, String userId, int reason);

    String fetchBusinessId(String accessToken, String externalId);

    SearchResult findNearby(String accessToken, Location location, String externalFilter);

    SearchResult findNearbyByQuery(String accessToken, String query, Location location);

    User fetchPlace(String accessToken, String userId);

    User fetchPlaceById(String accessToken, String userId);

    List<UserStatsResponse.EntriesItem> fetchEntries(String accessToken, String userId);

    List<Business> searchNearby(String accessToken, String query, Location location);

    List<CategoryResponse> fetchCategories(String accessToken);

    List<Deal> searchByLocation(String accessToken, Location location, String query);

    SearchResult fetchNearbyPlaces(String accessToken, String query);

    Boolean sendMessage(String accessToken, String fromUserId, String message);

    List<DealDetailResponse> fetchMessages(String accessToken, String userId);

    List<DealDetailResponse> fetchConversations(String accessToken, String userId);

    /**
     * Returns a primitive float, so the result can never be null; calculateDistance boxes it into
     * a Float.
     */
    float rateUser(String accessToken, String userId, float rating);

    DealDetailsResponse fetchDeal(String accessToken, String id);

    LostFoundDetailsResponse fetchDetails(String accessToken, String id);

    Boolean sendEmailVerification(String email);

    LostfoundPostResponse postLost(String accessToken, String userId, String title, String description, String reward, List<String> photoUrls, double latitude, double longitude);

    /**
     * Same as postLost but without a reward parameter.
     */
    LostfoundPostResponse postFound(String accessToken, String userId, String title, String description, List<String> photoUrls, double latitude, double longitude);

    DealPostResponse postDeal(String accessToken, String userId, String title, String description, DateTime startDateTime, DateTime expirationDateTime, List<String> photoUrls, List<String> businessIds);

    String createBusiness(String accessToken, String name, String description, double latitude, double longitude, String externalId, String phoneNumber, String streetName, String city, String state, String zip, String country, String website);

    // The names the app's use cases call these methods by.

    default Object updateAvatar(String accessToken, String imageUrl) {
        // Forwards to updateImagePath; the String it returns is only widened to Object.
        return updateImagePath(accessToken, imageUrl);
    }

    default String uploadImage(String accessToken, String imageUrl) {
        // Forwards to updateImagePath. It overloads the abstract uploadImage(String, File), and
        // the compiler picks between the two by the static type of the second argument.
        return updateImagePath(accessToken, imageUrl);
    }

    default String uploadFile(String accessToken, File photo) {
        // Calls the abstract File overload of uploadImage, not the String default above it.
        return uploadImage(accessToken, photo);
    }

    default Boolean registerDevice(String accessToken, String gcmId) {
        // Forwards the token and GCM id to registerGcmId unchanged.
        return registerGcmId(accessToken, gcmId);
    }

    default User getRemoteProfile(String accessToken, String userId) {
        // Routes to fetchPlace, while the next three default methods route to fetchPlaceById.
        return fetchPlace(accessToken, userId);
    }

    default User getUserDetails(String accessToken, String userId) {
        // Forwards to fetchPlaceById; getProfile and getUser do the same.
        return fetchPlaceById(accessToken, userId);
    }

    default User getProfile(String accessToken, String userId) {
        // Same call as getUserDetails and getUser.
        return fetchPlaceById(accessToken, userId);
    }

    default User getUser(String accessToken, String userId) {
        // Same call as getUserDetails and getProfile.
        return fetchPlaceById(accessToken, userId);
    }

    default Boolean validateSession(String accessToken, String userId) {
        // Passes userId into the pin position of checkVerification.
        return checkVerification(accessToken, userId);
    }

    default Boolean signOut(String accessToken) {
        // Returns whatever checkStatus returns for the token.
        return checkStatus(accessToken);
    }

    default Boolean logout(String accessToken) {
        // Forwards to unregister with the token.
        return unregister(accessToken);
    }

    default Boolean getItem(String email) {
        // Forwards the email to sendEmailVerification; no access token is involved.
        return sendEmailVerification(email);
    }

    default SearchResult getNearbyPins(String accessToken, Location location, String externalFilter) {
        // Forwards to findNearby, keeping the location-then-filter order.
        return findNearby(accessToken, location, externalFilter);
    }

    default List<Deal> getNearestDeals(String accessToken, Location location, String query) {
        // Forwards to searchByLocation, keeping the location-then-query order.
        return searchByLocation(accessToken, location, query);
    }

    default SearchResult getPins(String accessToken, String query, Location location) {
        // Forwards to findNearbyByQuery; both methods take the query before the location.
        return findNearbyByQuery(accessToken, query, location);
    }

    default SearchResult searchPins(String accessToken, String query) {
        // Forwards to fetchNearbyPlaces, which takes no location.
        return fetchNearbyPlaces(accessToken, query);
    }

    default DealDetailsResponse getDealDetails(String accessToken, String id) {
        // Forwards the id to fetchDeal.
        return fetchDeal(accessToken, id);
    }

    default LostFoundDetailsResponse getLostFoundDetails(String accessToken, String id) {
        // Forwards the id to fetchDetails.
        return fetchDetails(accessToken, id);
    }

    default Boolean block(String accessToken, String id, String type) {
        // Forwards id and type to removeItem.
        return removeItem(accessToken, id, type);
    }

    default Boolean reportPin(String accessToken, String id, String type, int reason) {
        // Forwards id, type and reason to reportContent.
        return reportContent(accessToken, id, type, reason);
    }

    default Boolean vote(String accessToken, String userId, int isBlocked) {
        // Passes the int through as the isBlocked argument of setBlocked.
        return setBlocked(accessToken, userId, isBlocked);
    }

    default Boolean postSubscription(String accessToken, String userId, int reason) {
        // Passes the int through as the reason argument of reportUser.
        return reportUser(accessToken, userId, reason);
    }

    default Float calculateDistance(String accessToken, String userId, float rating) {
        // Boxes the primitive float from rateUser into a Float, so the result is never null.
        return rateUser(accessToken, userId, rating);
    }

    default Boolean enableNotification(String accessToken, String userId) {
        // Forwards to followUser.
        return followUser(accessToken, userId);
    }

    default Boolean disableNotification(String accessToken, String userId) {
        // Forwards to unfollowUser.
        return unfollowUser(accessToken, userId);
    }

    default Boolean follow(String accessToken, String query) {
        // Passes the query string to linkBusiness.
        return linkBusiness(accessToken, query);
    }

    default String geocodeAddress(String accessToken, String fullName) {
        // Forwards to updateName, with fullName as the value.
        return updateName(accessToken, fullName);
    }

    default String translateText(String accessToken, String mood) {
        // Forwards to updateMood, with mood as the value.
        return updateMood(accessToken, mood);
    }

    default String getToken(String accessToken, String about) {
        // Forwards to updateAbout, with about as the value.
        return updateAbout(accessToken, about);
    }

    default String fetchCountry(String accessToken, String distanceUnits) {
        // Forwards to updateDistanceUnits, with distanceUnits as the value.
        return updateDistanceUnits(accessToken, distanceUnits);
    }

    default String shortenUrl(String accessToken, String phoneNumber) {
        // Forwards to updatePhoneNumber, with phoneNumber as the value.
        return updatePhoneNumber(accessToken, phoneNumber);
    }

    default String fetchCode(String accessToken, String contactName) {
        // Forwards to updateContactName, with contactName as the value.
        return updateContactName(accessToken, contactName);
    }

    default String createShareLink(String accessToken, String birthDate) {
        // Forwards the birth date string to updateBirthDate unchanged.
        return updateBirthDate(accessToken, birthDate);
    }

    default String resolveImageUrl(String accessToken, String website) {
        // Forwards to updateWebsite, with website as the value.
        return updateWebsite(accessToken, website);
    }

    default Boolean changePassword(String accessToken, String subject, String message) {
        // Forwards subject and message to sendSubjectMessage.
        return sendSubjectMessage(accessToken, subject, message);
    }

    default List<CategoryResponse> getSkus(String accessToken) {
        // Returns fetchCategories' list as is.
        return fetchCategories(accessToken);
    }

    default Boolean updateAddresses(String accessToken, List<Address> updateBusinesses, List<Address> removeBusinesses) {
        // Forwards to syncBusinesses; saveFavorites and sendAddresses do exactly the same.
        return syncBusinesses(accessToken, updateBusinesses, removeBusinesses);
    }

    default Boolean saveFavorites(String accessToken, List<Address> updateBusinesses, List<Address> removeBusinesses) {
        // Same call as updateAddresses.
        return syncBusinesses(accessToken, updateBusinesses, removeBusinesses);
    }

    default Boolean sendAddresses(String accessToken, List<Address> updateBusinesses, List<Address> removeBusinesses) {
        // Same call as updateAddresses.
        return syncBusinesses(accessToken, updateBusinesses, removeBusinesses);
    }

    default List<AddressResponse> getPlaces(String accessToken, String query, Location location) {
        // Business extends AddressResponse, so the List of Business from searchNearby is copied
        // into a new ArrayList typed as AddressResponse. A plain cast of the generic list would
        // not compile.
        return new ArrayList<AddressResponse>(searchNearby(accessToken, query, location));
    }

    default List<DealDetailResponse> getMyListings(String accessToken, String userId) {
        // Forwards to fetchMessages.
        return fetchMessages(accessToken, userId);
    }

    default List<DealDetailResponse> getListings(String accessToken, String userId) {
        // Forwards to fetchConversations.
        return fetchConversations(accessToken, userId);
    }

    default Boolean verifyPin(String accessToken, String toUserId, String message) {
        // Passes toUserId into the fromUserId position of sendMessage.
        return sendMessage(accessToken, toUserId, message);
    }

    default Boolean updateLocation(String accessToken, double latitude, double longitude) {
        // Forwards the coordinates to postLocation.
        return postLocation(accessToken, latitude, longitude);
    }

    default String findAddressId(String accessToken, String externalId) {
        // Forwards the external id to fetchBusinessId.
        return fetchBusinessId(accessToken, externalId);
    }

    default String createAddress(String accessToken, String name, String description, double latitude, double longitude, String externalId, String phoneNumber, String streetName, String city, String state, String zip, String country, String website) {
        // Passes all thirteen arguments to createBusiness in the same order.
        return createBusiness(accessToken, name, description, latitude, longitude, externalId, phoneNumber, streetName, city, state, zip, country, website);
    }
}
