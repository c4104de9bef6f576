/*
 * Declares the server's HTTP endpoints for Retrofit. Each method returns a Call that sends its
 * request only when executed or enqueued. Paths are relative to the Retrofit base URL. Most
 * endpoints send the caller's token as the AUTH header; login, registration and verification send
 * none. Replies come either as raw Gson trees for the caller to read field by field, or as typed
 * models, usually wrapped in DataResponse.
 */
package com.priralia.sdk.network.priralia;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.priralia.sdk.network.priralia.request.BusinessRequest;
import com.priralia.sdk.network.priralia.request.SimpleRequest;
import com.priralia.sdk.network.priralia.response.Business;
import com.priralia.sdk.network.priralia.response.CategoryResponse;
import com.priralia.sdk.network.priralia.response.DataResponse;
import com.priralia.sdk.network.priralia.response.DealDetailResponse;
import com.priralia.sdk.network.priralia.response.MessageResponse;
import com.priralia.sdk.network.priralia.response.UserStatsResponse;
import com.priralia.sdk.network.priralia.response.dealpost.DealPostResponse;
import com.priralia.sdk.network.priralia.response.details.deal.DealDetailsResponse;
import com.priralia.sdk.network.priralia.response.details.location.LostFoundDetailsResponse;
import com.priralia.sdk.network.priralia.response.lostfound.LostfoundPostResponse;
import com.priralia.sdk.network.priralia.response.search.SearchResult;
import com.priralia.sdk.network.priralia.response.search.User;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit interface of the Priralia server. The access token travels in the Authorization header
 * (or in the body for postMessage, postBusiness and putBusiness).
 */
public interface PriraliaApi {
    /**
     * Header name shared by every token-carrying endpoint below.
     */
    String AUTH = "Authorization";

    /**
     * The login, provider login and registration endpoints send no token and return untyped JSON,
     * so callers read the reply fields themselves.
     */
    @POST("auth/login")
    Call<JsonObject> login(@Body JsonObject credentials);

    @POST("auth/provider")
    Call<JsonObject> loginWithProvider(@Body JsonObject provider);

    @POST("auth/register")
    Call<JsonObject> register(@Body JsonObject user);

    @POST("messages/simple")
    Call<MessageResponse> postMessage(@Body SimpleRequest request);

    @GET("auth/status")
    Call<JsonObject> getStatus(@Header(AUTH) String token);

    /**
     * POST and PUT share the same path and body type; the HTTP method alone tells the server to
     * create or to update.
     */
    @POST("businesses/request")
    Call<MessageResponse> postBusiness(@Body BusinessRequest request);

    @PUT("businesses/request")
    Call<MessageResponse> putBusiness(@Body BusinessRequest request);

    /**
     * A MultipartBody is sent as it is, with its own boundary content type, rather than being
     * converted to JSON.
     */
    @POST("images")
    Call<JsonObject> uploadImage(@Header(AUTH) String token, @Body MultipartBody image);

    @POST("users/me/location")
    Call<JsonObject> postLocation(@Header(AUTH) String token, @Body JsonObject location);

    @POST("users/me/follow")
    Call<JsonObject> followUser(@Header(AUTH) String token, @Body JsonObject user);

    @POST("users/me/unfollow")
    Call<JsonObject> unfollowUser(@Header(AUTH) String token, @Body JsonObject user);

    /**
     * Typed as JsonElement, so the reply may be any JSON value, not only an object.
     */
    @PUT("users/me")
    Call<JsonElement> updateUser(@Header(AUTH) String token, @Body JsonObject fields);

    @GET("users/stats")
    Call<DataResponse<UserStatsResponse>> getUserStats(@Header(AUTH) String token, @Query("userId") String userId);

    @POST("users/me/gcm")
    Call<JsonObject> updateGcmId(@Header(AUTH) String token, @Body JsonObject gcmId);

    @POST("contact")
    Call<JsonObject> postSubjectMessage(@Header(AUTH) String token, @Body JsonObject message);

    @POST("purchases")
    Call<JsonObject> postPurchase(@Header(AUTH) String token, @Body JsonObject purchase);

    @POST("reports/content")
    Call<JsonObject> reportContent(@Header(AUTH) String token, @Body JsonObject report);

    @POST("posts/remove")
    Call<JsonObject> removeItem(@Header(AUTH) String token, @Body JsonObject item);

    @DELETE("users/me")
    Call<JsonObject> deleteUser(@Header(AUTH) String token);

    @POST("businesses/claim")
    Call<JsonObject> claimBusiness(@Header(AUTH) String token, @Body JsonObject business);

    @POST("users/block")
    Call<DataResponse<JsonObject>> blockUser(@Header(AUTH) String token, @Body JsonObject block);

    @POST("reports/user")
    Call<JsonObject> reportUser(@Header(AUTH) String token, @Body JsonObject report);

    @GET("businesses/external")
    Call<DataResponse<Business>> getBusiness(@Header(AUTH) String token, @Query("externalId") String externalId);

    @POST("businesses")
    Call<DataResponse<Business>> createBusiness(@Header(AUTH) String token, @Body JsonObject business);

    /**
     * Coordinates go out as lat and lng query values in String.valueOf form, e.g. 40.5 becomes
     * "40.5".
     */
    @GET("businesses")
    Call<DataResponse<List<Business>>> searchBusinesses(@Header(AUTH) String token, @Query("query") String query, @Query("lat") double latitude, @Query("lng") double longitude);

    /**
     * radius is sent in the same decimal form as the coordinates. A null gcmId drops that
     * parameter, since Retrofit omits null query values.
     */
    @GET("search")
    Call<DataResponse<SearchResult>> search(@Header(AUTH) String token, @Query("lat") double latitude, @Query("lng") double longitude, @Query("radius") double radius, @Query("gcmId") String gcmId);

    /**
     * Each list element becomes its own parameter; ["a","b"] yields externalIds=a&externalIds=b.
     */
    @GET("search/query")
    Call<DataResponse<SearchResult>> searchByQuery(@Header(AUTH) String token, @Query("query") String query, @Query("lat") double latitude, @Query("lng") double longitude, @Query("externalIds") List<String> externalIds);

    @GET("search/user")
    Call<DataResponse<SearchResult>> getNearbyPlaces(@Header(AUTH) String token, @Query("userId") String userId, @Query("limit") int limit);

    @GET("users")
    Call<DataResponse<User>> getUser(@Header(AUTH) String token, @Query("id") String userId);

    @GET("skus")
    Call<DataResponse<List<CategoryResponse>>> getCategories(@Header(AUTH) String token);

    @POST("chat/messages")
    Call<JsonElement> sendMessage(@Header(AUTH) String token, @Body JsonObject message);

    @GET("users/following")
    Call<DataResponse<List<DealDetailResponse>>> getMessages(@Header(AUTH) String token, @Query("userId") String userId);

    @GET("users/followers")
    Call<DataResponse<List<DealDetailResponse>>> getConversations(@Header(AUTH) String token, @Query("userId") String userId);

    @POST("users/rate")
    Call<JsonObject> rateUser(@Header(AUTH) String token, @Body JsonObject rating);

    /**
     * Sends two identifiers, dealId and id, as separate query parameters; getLostFound does the
     * same with lostFoundId and id.
     */
    @GET("deals")
    Call<DataResponse<DealDetailsResponse>> getDeal(@Header(AUTH) String token, @Query("dealId") String dealId, @Query("id") String id);

    /**
     * The reply's data is a list of DealPostResponse objects, not a single one.
     */
    @POST("deals")
    Call<DataResponse<List<DealPostResponse>>> postDeal(@Header(AUTH) String token, @Body JsonObject deal);

    @GET("lostfound")
    Call<DataResponse<LostFoundDetailsResponse>> getLostFound(@Header(AUTH) String token, @Query("lostFoundId") String lostFoundId, @Query("id") String id);

    @POST("lostfound")
    Call<DataResponse<LostfoundPostResponse>> postLostFound(@Header(AUTH) String token, @Body JsonObject post);

    /**
     * Sent without a token.
     */
    @POST("verification")
    Call<JsonObject> postVerification(@Body JsonObject email);
}
