/*
 * Implements the PriraliaApi2 operations as blocking calls through a Retrofit PriraliaApi proxy
 * that the constructor builds once from the given base URL. Most public methods build a Gson
 * JsonObject or a request object, run the call with execute() on the calling thread, and read
 * fields from the body only after ResponseChecker accepts the reply. Failures surface as
 * PriraliaException with a negative code chosen per operation. Several methods return the
 * ResponseChecker verdict instead of throwing on a rejected reply. Because execute() blocks on the
 * network, callers must stay off the Android main thread. Two private builders shape the bodies
 * for lost/found posts and for deal posts.
 */
package com.priralia.sdk.network.priralia;

import android.location.Location;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.priralia.sdk.data.model.Address;
import com.priralia.sdk.exception.PriraliaException;
import com.priralia.sdk.network.payments.inappbilling.util.Purchase;
import com.priralia.sdk.network.priralia.interceptor.PriraliaLogger;
import com.priralia.sdk.network.priralia.interceptor.UserAgentInterceptor;
import com.priralia.sdk.network.priralia.request.BusinessRequest;
import com.priralia.sdk.network.priralia.request.SimpleRequest;
import com.priralia.sdk.network.priralia.response.AddressResponse;
import com.priralia.sdk.network.priralia.response.Business;
import com.priralia.sdk.network.priralia.response.CategoryResponse;
import com.priralia.sdk.network.priralia.response.DataResponse;
import com.priralia.sdk.network.priralia.response.DealDetailResponse;
import com.priralia.sdk.network.priralia.response.MessageResponse;
import com.priralia.sdk.network.priralia.response.UserStatsResponse;
import com.priralia.sdk.network.priralia.response.details.deal.DealDetailsResponse;
import com.priralia.sdk.network.priralia.response.details.location.LostFoundDetailsResponse;
import com.priralia.sdk.network.priralia.response.dealpost.DealPostResponse;
import com.priralia.sdk.network.priralia.response.geo.Coordinates;
import com.priralia.sdk.network.priralia.response.lostfound.LostfoundPostResponse;
import com.priralia.sdk.network.priralia.response.place.PlaceResponse;
import com.priralia.sdk.network.priralia.response.search.Deal;
import com.priralia.sdk.network.priralia.response.search.SearchResult;
import com.priralia.sdk.network.priralia.response.search.User;
import com.priralia.sdk.util.DateFormatter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Priralia requests
 */

public class PriraliaServiceImpl implements PriraliaApi2 {
    /**
     * Read only by initClient. Changing it after construction has no effect, because the Retrofit
     * proxy has already been built from it.
     */
    private String baseUrl;
    /**
     * Retrofit-generated proxy that every request goes through. initClient sets it once and
     * nothing replaces it, so all calls share one OkHttpClient, its interceptors and its timeouts.
     */
    private PriraliaApi apiService;

    public PriraliaServiceImpl(String baseUrl) {
        this.baseUrl = baseUrl;

        // Every API method dereferences apiService, so the client must be built before the
        // constructor returns. Retrofit rejects a base URL that cannot be parsed or whose path
        // does not end in a slash, so that error shows up here, at construction.
        initClient();
    }

    private void initClient() {
        // OkHttp runs application interceptors in the order they are added, so the logging
        // interceptor sees each request as the header interceptor passes it on. Connecting and
        // reading each time out after 60 seconds, and OkHttp may retry after a connectivity
        // failure.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(createHeaderInterceptor()).addInterceptor(createLoggingInterceptor()).retryOnConnectionFailure(true).connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).build();
        // The Gson converter lets methods send JsonObject bodies and receive JsonObject,
        // JsonElement or typed DataResponse wrappers without manual parsing.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        apiService = retrofit.create(PriraliaApi.class);

    }

    private HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new PriraliaLogger("priralia-api"));
        // At BODY level, the headers and full bodies of every request and response made by this
        // class are passed to PriraliaLogger.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logging;
    }

    private UserAgentInterceptor createHeaderInterceptor() {
        // A new interceptor instance is made each time this is called. Only initClient calls it,
        // once per service instance.
        return new UserAgentInterceptor();
    }

    /**
     * Sends the email and password to the login endpoint and returns data.token from the reply.
     * Any exception, including one caused by a body without data or token, is wrapped as code -26.
     * A reply that ResponseChecker rejects also ends in code -26.
     */
    @Override
    public String register(String email, String password) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("email", email);
        jsonObject.addProperty("password", password);

        try {
            // execute() runs the request synchronously and returns only once the reply has been
            // read or the call has failed.
            Response<JsonObject> rsp = apiService.login(jsonObject).execute();

            if (ResponseChecker.isSuccessful(rsp)) {
                return rsp.body().get("data").getAsJsonObject().get("token").getAsString();
            }
        } catch (Exception e) {
            throw new PriraliaException(e, -26);
        }

        throw new PriraliaException(-26);
    }

    /**
     * Returns data.token from the reply, or null when data is absent or JSON null, so null is a
     * normal result here, unlike in register. A rejected reply or any exception throws code -38.
     */
    @Override
    public String loginWithProvider(String providerUserId, String provider) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("providerUserId", providerUserId);
        jsonObject.addProperty("provider", provider);

        try {
            Response<JsonObject> rsp = apiService.loginWithProvider(jsonObject).execute();

            if (ResponseChecker.isSuccessful(rsp)) {
                // Reading data is safe even if the key is missing, because get returns null and
                // the check below handles that case.
                JsonElement data = rsp.body().get("data");
                // no account yet for this provider user: no token
                return data == null || data.isJsonNull() ? null : data.getAsJsonObject().get("token").getAsString();
            }
        } catch (Exception e) {
            throw new PriraliaException(e, -38);
        }

        throw new PriraliaException(-38);
    }

    /**
     * Sign-up with provider details and a password. isPersonal is fixed to true, and signUp turns
     * any failure into code -39.
     */
    @Override
    public String registerUser(String firstName, String lastName, String email, String password, String phoneNumber, String provider, String providerUserId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("firstName", firstName);
        jsonObject.addProperty("lastName", lastName);
        jsonObject.addProperty("email", email);
        jsonObject.addProperty("password", password);
        jsonObject.addProperty("phoneNumber", phoneNumber);
        jsonObject.addProperty("provider", provider);
        jsonObject.addProperty("providerUserId", providerUserId);
        jsonObject.addProperty("isPersonal", true);

        return signUp(jsonObject, -39);
    }

    /**
     * Social sign-up of a business (the business name the user typed at the first social login); returns the access token.
     */
    @Override
    public String updateUser(String businessName, String firstName, String lastName, String email, String provider, String providerUserId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("businessName", businessName);
        jsonObject.addProperty("firstName", firstName);
        jsonObject.addProperty("lastName", lastName);
        jsonObject.addProperty("email", email);
        jsonObject.addProperty("provider", provider);
        jsonObject.addProperty("providerUserId", providerUserId);
        // isPersonal false separates this body from registerUser. No password field is sent in
        // this flow.
        jsonObject.addProperty("isPersonal", false);

        return signUp(jsonObject, -40);
    }

    /**
     * Personal sign-up; returns the access token.
     */
    @Override
    public String registerPersonal(String firstName, String lastName, String password, String email, String birthDate, String phoneNumber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("firstName", firstName);
        jsonObject.addProperty("lastName", lastName);
        jsonObject.addProperty("password", password);
        jsonObject.addProperty("email", email);
        jsonObject.addProperty("birthDate", birthDate);
        jsonObject.addProperty("phoneNumber", phoneNumber);
        // birthDate is sent exactly as the caller passes it. No date formatting is applied here,
        // unlike buildDealJson, which formats its dates through DateFormatter.
        jsonObject.addProperty("isPersonal", true);

        return signUp(jsonObject, -41);
    }

    /**
     * Business sign-up; returns the access token.
     */
    @Override
    public String registerBusiness(String contactName, String businessName, String email, String password, String phoneNumber, List<Address> addresses) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("contactName", contactName);
        jsonObject.addProperty("businessName", businessName);
        jsonObject.addProperty("email", email);
        jsonObject.addProperty("password", password);
        jsonObject.addProperty("phoneNumber", phoneNumber);
        jsonObject.addProperty("isPersonal", false);

        // Only the address ids are sent. A null address list still produces an empty businessIds
        // array, so the key is present in every business sign-up body.
        JsonArray businessIds = new JsonArray();
        if (addresses != null) {
            for (Address address : addresses) {
                businessIds.add(address.getId());
            }
        }
        jsonObject.add("businessIds", businessIds);

        return signUp(jsonObject, -42);
    }

    /**
     * Shared by the four sign-up methods. It posts the user object to the register endpoint and
     * returns data.token. The caller's errorCode is used both for exceptions, including a body
     * without data or token, and for a rejected reply, so each sign-up flow keeps its own code.
     */
    private String signUp(JsonObject user, int errorCode) {
        try {
            Response<JsonObject> rsp = apiService.register(user).execute();

            if (ResponseChecker.isSuccessful(rsp)) {
                return rsp.body().get("data").getAsJsonObject().get("token").getAsString();
            }
        } catch (Exception e) {
            throw new PriraliaException(e, errorCode);
        }

        throw new PriraliaException(errorCode);
    }

    /**
     * Turns a user's addresses into PlaceResponse objects, copying the plain fields one to one.
     * The fetch goes through fetchPlaceById, so a failed fetch surfaces as code -5. A malformed
     * geography string is not caught here, so it reaches the caller as NumberFormatException or
     * ArrayIndexOutOfBoundsException rather than PriraliaException.
     */
    @Override
    public List<PlaceResponse> searchAddresses(String accessToken, String userId) {
        List<PlaceResponse> places = new ArrayList<>();

        for (AddressResponse address : fetchPlaceById(accessToken, userId).getAddresses()) {
            PlaceResponse place = new PlaceResponse();
            place.id = address.getId();
            place.name = address.getName();
            place.externalId = address.getExternalId();
            place.address = address.getAddress();
            place.phoneNumber = address.getPhoneNumber();
            place.website = address.getWebsite();

            // geography is "(lng,lat)"
            String[] lngLat = address.getGeography().replace("(", "").replace(")", "").split(",");
            // Example: "(-0.12,51.5)" becomes "-0.12,51.5", which splits into ["-0.12","51.5"].
            // The Coordinates constructor then receives 51.5 first and -0.12 second, so the
            // latitude value goes first.
            place.coordinates = new Coordinates(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]));
            places.add(place);
        }

        return places;
    }

    /**
     * Posts a plain message whose access token travels inside the SimpleRequest object, not as a
     * separate call argument, and returns the server's message text. Only IOException is wrapped
     * as code -1. Other runtime errors propagate unchanged, and a rejected reply throws code -1.
     */
    @Override
    public String postSimple(String accessToken, String message) {
        SimpleRequest request = new SimpleRequest(accessToken, message);

        try {
            Response<MessageResponse> res = apiService.postMessage(request).execute();

            if (ResponseChecker.isSuccessful(res)) {
                return res.body().getMessage();
            }
        } catch (IOException e) {
            throw new PriraliaException(e, -1);
        }

        throw new PriraliaException(-1);
    }

    @Override
    public String postSimpleFlagged(String accessToken, String message) {
        // Differs from postSimple only in passing true as the third SimpleRequest argument. Both
        // methods use code -1, so a caller cannot tell their failures apart by code.
        SimpleRequest request = new SimpleRequest(accessToken, message, true);

        try {
            Response<MessageResponse> res = apiService.postMessage(request).execute();

            if (ResponseChecker.isSuccessful(res)) {
                return res.body().getMessage();
            }
        } catch (IOException e) {
            throw new PriraliaException(e, -1);
        }

        throw new PriraliaException(-1);
    }

    /**
     * Returns false instead of throwing when ResponseChecker rejects the reply. Only an
     * IOException is turned into code -2.
     */
    @Override
    public Boolean checkStatus(String accessToken) {
        try {
            Response<?> res = apiService.getStatus(accessToken).execute();
            return ResponseChecker.isSuccessful(res);
        } catch (IOException e) {
            throw new PriraliaException(e, -2);
        }
    }

    /**
     * The token and business fields, including query, go in one BusinessRequest sent to the post
     * endpoint. Code -7 covers both IOException and a rejected reply.
     */
    @Override
    public String postBusiness(String accessToken, String name, String internalId, String externalId, String address, String query) {
        BusinessRequest request = new BusinessRequest(accessToken, name, internalId, externalId, address, query);

        try {
            Response<MessageResponse> res = apiService.postBusiness(request).execute();

            if (ResponseChecker.isSuccessful(res)) {
                return res.body().getMessage();
            }
        } catch (IOException e) {
            throw new PriraliaException(e, -7);
        }

        throw new PriraliaException(-7);
    }

    /**
     * Posts a batch of businesses. The query list is not sent.
     */
    @Override
    public String postBusinessesBatch(String accessToken, String name, String internalId, String externalId, String address, List<String> query) {
        // Uses the five-argument BusinessRequest and the put endpoint, whereas postBusiness uses
        // the post endpoint. Failures use code -8.
        BusinessRequest request = new BusinessRequest(accessToken, name, internalId, externalId, address);

        try {
            Response<MessageResponse> res = apiService.putBusiness(request).execute();

            if (ResponseChecker.isSuccessful(res)) {
                return res.body().getMessage();
            }
        } catch (IOException e) {
            throw new PriraliaException(e, -8);
        }

        throw new PriraliaException(-8);
    }

    /**
     * Sends the image path and a trailing true flag in the request, through the post endpoint. It
     * shares code -6 with putBusiness.
     */
    @Override
    public String postBusinessWithFlag(String accessToken, String name, String internalId, String externalId, String address, String query, String imagePath) {
        try {
            BusinessRequest request = new BusinessRequest(accessToken, name, internalId, externalId, address, query, imagePath, true);
            Response<MessageResponse> res = apiService.postBusiness(request).execute();

            if (ResponseChecker.isSuccessful(res)) {
                return res.body().getMessage();
            }
        } catch (IOException e) {
            throw new PriraliaException(e, -6);
        }

        throw new PriraliaException(-6);
    }

    /**
     * Same request shape as postBusinessWithFlag but without the query, sent to the put endpoint.
     */
    @Override
    public String putBusiness(String accessToken, String name, String internalId, String externalId, String address, String imagePath) {
        try {
            BusinessRequest request = new BusinessRequest(accessToken, name, internalId, externalId, address, imagePath, true);
            Response<MessageResponse> res = apiService.putBusiness(request).execute();

            if (ResponseChecker.isSuccessful(res)) {
                return res.body().getMessage();
            }
        } catch (IOException e) {
            throw new PriraliaException(e, -6);
        }

        throw new PriraliaException(-6);
    }

    /**
     * Uploads the file as a multipart form part named image, with the file's own name as the
     * filename, and returns the string in data.image. OkHttp reads the file only when it writes
     * the body during execute, so a missing or unreadable file fails there and is wrapped as code
     * -9.
     */
    @Override
    public String uploadImage(String accessToken, File photo) {
        try {
            RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), photo);
            MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("image", //form name
                    photo.getName(), // filename
                    reqFile).build();

            Response<JsonObject> rsp = apiService.uploadImage(accessToken, multipartBody).execute();

            if (ResponseChecker.isSuccessful(rsp)) {
                return rsp.body().get("data").getAsJsonObject().get("image").getAsString();
            }
        } catch (Exception e) {
            throw new PriraliaException(e, -9);
        }

        throw new PriraliaException(-9);
    }

    /**
     * Logs the coordinates, then sends them under lat and lng. A rejected reply returns
     * ResponseChecker's verdict instead of throwing. Any exception becomes code -10, the same code
     * updateImagePath uses.
     */
    @Override
    public Boolean postLocation(String accessToken, double latitude, double longitude) {
        Log.i("priralia", "posting location: lat: "+latitude+", long: "+longitude);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lat", latitude);
        jsonObject.addProperty("lng", longitude);

        try {
            Response<?> resp = apiService.postLocation(accessToken, jsonObject).execute();
            return ResponseChecker.isSuccessful(resp);
        } catch (Exception e) {
            throw new PriraliaException(e, -10);
        }
    }

    /**
     * Returns true or throws, never false. A rejected reply and any exception both produce code
     * -17, which unfollowUser and most of the single-field profile updates also use.
     */
    @Override
    public Boolean followUser(String accessToken, String userId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("followUserId", userId);

        try {
            Response<?> resp = apiService.followUser(accessToken, jsonObject).execute();
            if (ResponseChecker.isSuccessful(resp)) return true;
        } catch (Exception e) {
            throw new PriraliaException(e, -17);
        }

        throw new PriraliaException(-17);
    }

    /**
     * Mirror of followUser, with the target id sent under unfollowUserId instead of followUserId.
     */
    @Override
    public Boolean unfollowUser(String accessToken, String userId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("unfollowUserId", userId);

        try {
            Response<?> resp = apiService.unfollowUser(accessToken, jsonObject).execute();
            if (ResponseChecker.isSuccessful(resp)) return true;
        } catch (Exception e) {
            throw new PriraliaException(e, -17);
        }

        throw new PriraliaException(-17);
    }

    /**
     * Like the other single-field profile updates, it sends one key to the updateUser endpoint. On
     * success it returns the caller's value rather than reading it from the reply. Failure uses
     * code -18.
     */
    @Override
    public String updateAbout(String accessToken, String about) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("about", about);

        // success is assigned inside the try so that only the network call is wrapped. The throw
        // for a rejected reply sits outside the catch, which keeps it from being rewrapped along
        // with a cause.
        boolean success;

        try {
            success = ResponseChecker.isSuccessful(apiService.updateUser(accessToken, jsonObject).execute());
        } catch (Exception e) {
            throw new PriraliaException(e, -18);
        }

        if (success) {
            return about;
        } else {
            throw new PriraliaException(-18);
        }
    }

    /**
     * Sends one update listing business ids to remove and full address objects to add. If the
     * server answers with message "errors" and a claimed array, the first claimed entry is thrown
     * as code -35. Otherwise the method returns ResponseChecker's verdict. Both lists must be
     * non-null, because they are iterated before the try block.
     */
    @Override
    public Boolean syncBusinesses(String accessToken, List<Address> updateBusinesses, List<Address> removeBusinesses) {
        JsonObject jsonObject = new JsonObject();

        JsonArray removeList = new JsonArray(); // List<JsonElement>
        JsonArray updateList = new JsonArray(); // List<JsonElement>

        // Removals carry only ids, while additions below carry every address field.
        for (Address oldAddress : removeBusinesses) {
            removeList.add(oldAddress.getId());
        }

        for (Address address : updateBusinesses) {
            Log.i("priralia", "update address: "+address);

            JsonObject addressObject = new JsonObject();
            addressObject.addProperty("name", address.getName());
            addressObject.addProperty("externalId", address.getExternalId());
            addressObject.addProperty("address", address.getAddress());
            addressObject.addProperty("phoneNumber", address.getPhoneNumber());
            addressObject.addProperty("website", address.getWebsite());
            addressObject.addProperty("street", address.getStreet());
            addressObject.addProperty("city", address.getCity());
            addressObject.addProperty("state", address.getState());
            addressObject.addProperty("postalCode", address.getPostalCode());
            addressObject.addProperty("country", address.getCountry());

            // Coordinates are nested as an object with lat and lng, the same shape that
            // createBusiness and buildPostJson use.
            JsonObject coords = new JsonObject();
            coords.addProperty("lat", address.getLatitude());
            coords.addProperty("lng", address.getLongitude());

            addressObject.add("coordinates", coords);

            updateList.add(addressObject);
        }

        // The update list is sent under the addBusinesses key.
        jsonObject.add("removeBusinesses", removeList);
        jsonObject.add("addBusinesses", updateList);

        try {
            Response<JsonElement> resp = apiService.updateUser(accessToken, jsonObject).execute();

            // The message is read before ResponseChecker runs, so a reply without a body or
            // without a message field throws here and ends as code -12.
            String message = resp.body().getAsJsonObject().get("message").getAsString();

            if (message.equals("errors")) {
                JsonElement data = resp.body().getAsJsonObject().get("data");

                if (data != null) {
                    JsonObject o = data.getAsJsonObject();

                    Log.i("priralia", "claimedJsonObject: "+o);

                    if (o != null) {
                        JsonArray claimedJsonArray = o.getAsJsonArray("claimed");

                        Log.i("priralia", "claimedJsonArray: "+claimedJsonArray);

                        if (claimedJsonArray != null) {
                            // the first claimed business is reported
                            for (JsonElement jsonElement : claimedJsonArray) {
                                Log.i("priralia", "claimed jsonElement: "+jsonElement);
                                // The loop body throws on its first pass, so only the first
                                // claimed element reaches the caller, attached to the exception.
                                // An empty array falls through to the normal success check.
                                throw new PriraliaException(-35, jsonElement);
                            }
                        }
                    }
                }
            }

            return ResponseChecker.isSuccessful(resp);

        } catch (PriraliaException e) {
            // The PriraliaException is rethrown unchanged so that the -35 raised above is not
            // caught by the generic handler below and rewrapped as -12.
            throw e;
        } catch (Exception e) {
            throw new PriraliaException(e, -12);
        }

    }

    /**
     * Splits a full name on single spaces. With two or more parts, the first part is the first
     * name and the trimmed remainder is the last name. With one part, the whole string is the
     * first name and the last name is empty. Example: "First Middle Last" gives "First" and
     * "Middle Last", while "First" gives "First" and "". Returns the unsplit input on success and
     * throws code -17 otherwise.
     */
    @Override
    public String updateName(String accessToken, String fullName) {
        JsonObject jsonObject = new JsonObject();

        String[] parts = fullName.split(" ");

        // A leading space makes parts[0] empty. For example, " First" splits into ["", "First"],
        // which gives an empty first name and "First" as the last name.
        String firstName = (parts.length < 2) ? fullName : parts[0];
        String lastName = fullName.substring(firstName.length()).trim();

        jsonObject.addProperty("firstName", firstName);
        jsonObject.addProperty("lastName", lastName);

        boolean success;

        try {
            success = ResponseChecker.isSuccessful(apiService.updateUser(accessToken, jsonObject).execute());
        } catch (Exception e) {
            throw new PriraliaException(e, -17);
        }

        if (success) {
            return fullName;
        } else {
            throw new PriraliaException(-17);
        }
    }

    /**
     * Sends the path under imgPath and echoes it back on success. Failure uses code -10, not the
     * -17 that the neighbouring profile updates use.
     */
    @Override
    public String updateImagePath(String accessToken, String imgPath) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("imgPath", imgPath);

        boolean success;

        try {
            success = ResponseChecker.isSuccessful(apiService.updateUser(accessToken, jsonObject).execute());
        } catch (Exception e) {
            throw new PriraliaException(e, -10);
        }

        if (success) {
            return imgPath;
        } else {
            throw new PriraliaException(-10);
        }
    }

    /**
     * Sends mood as given and echoes it back on success. Failure uses code -17.
     */
    @Override
    public String updateMood(String accessToken, String mood) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mood", mood);

        boolean success;

        try {
            success = ResponseChecker.isSuccessful(apiService.updateUser(accessToken, jsonObject).execute());
        } catch (Exception e) {
            throw new PriraliaException(e, -17);
        }

        if (success) {
            return mood;
        } else {
            throw new PriraliaException(-17);
        }
    }

    /**
     * Sends website as given, without any URL checking here. Failure uses code -17.
     */
    @Override
    public String updateWebsite(String accessToken, String website) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("website", website);

        boolean success;

        try {
            success = ResponseChecker.isSuccessful(apiService.updateUser(accessToken, jsonObject).execute());
        } catch (Exception e) {
            throw new PriraliaException(e, -17);
        }

        if (success) {
            return website;
        } else {
            throw new PriraliaException(-17);
        }
    }

    /**
     * Sends the distance units string exactly as passed. No list of allowed values is checked
     * here, so the server decides which values it accepts.
     */
    @Override
    public String updateDistanceUnits(String accessToken, String distanceUnits) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("distanceUnits", distanceUnits);

        boolean success;

        try {
            success = ResponseChecker.isSuccessful(apiService.updateUser(accessToken, jsonObject).execute());
        } catch (Exception e) {
            throw new PriraliaException(e, -17);
        }

        if (success) {
            return distanceUnits;
        } else {
            throw new PriraliaException(-17);
        }
    }

    /**
     * Sends contactName and echoes it back on success. Failure uses code -17.
     */
    @Override
    public String updateContactName(String accessToken, String contactName) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("contactName", contactName);

        boolean success;

        try {
            success = ResponseChecker.isSuccessful(apiService.updateUser(accessToken, jsonObject).execute());
        } catch (Exception e) {
            throw new PriraliaException(e, -17);
        }

        if (success) {
            return contactName;
        } else {
            throw new PriraliaException(-17);
        }
    }

    /**
     * The phone number is sent as an unformatted string. Failure uses code -17.
     */
    @Override
    public String updatePhoneNumber(String accessToken, String phoneNumber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phoneNumber", phoneNumber);

        boolean success;

        try {
            success = ResponseChecker.isSuccessful(apiService.updateUser(accessToken, jsonObject).execute());
        } catch (Exception e) {
            throw new PriraliaException(e, -17);
        }

        if (success) {
            return phoneNumber;
        } else {
            throw new PriraliaException(-17);
        }
    }

    /**
     * The birth date is sent as the caller's string, without DateFormatter. Failure uses code -17.
     */
    @Override
    public String updateBirthDate(String accessToken, String birthDate) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("birthDate", birthDate);

        boolean success;

        try {
            success = ResponseChecker.isSuccessful(apiService.updateUser(accessToken, jsonObject).execute());
        } catch (Exception e) {
            throw new PriraliaException(e, -17);
        }

        if (success) {
            return birthDate;
        } else {
            throw new PriraliaException(-17);
        }
    }

    /**
     * Checks a verification code.
     */
    @Override
    public Boolean checkVerification(String accessToken, String pin) {
        try {
            // The stats are requested with a null user id, which is the same call fetchPlace uses
            // to resolve its own null user id.
            Response<DataResponse<UserStatsResponse>> res = apiService.getUserStats(accessToken, null).execute();

            if (ResponseChecker.isSuccessful(res)) {
                return res.body().getData().status == 2; // status 2 is success
            }
        } catch (IOException e) {
            throw new PriraliaException(e, -13);
        }

        throw new PriraliaException(-13);
    }

    /**
     * Returns ResponseChecker's verdict. Only exceptions become code -25.
     */
    @Override
    public Boolean registerGcmId(String accessToken, String gcmId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("gcmId", gcmId);

        try {
            Response<?> resp = apiService.updateGcmId(accessToken, jsonObject).execute();
            return ResponseChecker.isSuccessful(resp);
        } catch (Exception e) {
            throw new PriraliaException(e, -25);
        }
    }

    /**
     * Returns true only when the reply is accepted and the body's status is 1. Any other status
     * returns false, and a rejected reply throws code -14. A body without status throws inside the
     * try and is also wrapped as -14.
     */
    @Override
    public Boolean sendSubjectMessage(String accessToken, String subject, String message) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message", message);
        jsonObject.addProperty("subject", subject);

        try {
            Response<JsonObject> resp = apiService.postSubjectMessage(accessToken, jsonObject).execute();
            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().get("status").getAsInt() == 1;
            }
        } catch (Exception e) {
            throw new PriraliaException(e, -14);
        }

        throw new PriraliaException(-14);
    }

    /**
     * Copies the in-app purchase fields, plus the raw purchase JSON string, into one object. The
     * result follows the same status-equals-1 rule as sendSubjectMessage. Failures use code -37.
     */
    @Override
    public Boolean verifyPurchase(String accessToken, Purchase purchase) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("purchaseToken", purchase.getToken());
        jsonObject.addProperty("purchaseType", purchase.getItemType());
        // in app billing info
        jsonObject.addProperty("SKU", purchase.getSku());
        jsonObject.addProperty("orderId", purchase.getOrderId());
        jsonObject.addProperty("purchaseState", purchase.getPurchaseState());
        jsonObject.addProperty("purchaseTime", purchase.getPurchaseTime());
        jsonObject.addProperty("payload", purchase.getPayload());
        jsonObject.addProperty("autoRenew", purchase.isAutoRenew());
        // original json
        jsonObject.addProperty("originalJson", purchase.getOriginalJson());

        try {
            Response<JsonObject> resp = apiService.postPurchase(accessToken, jsonObject).execute();
            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().get("status").getAsInt() == 1;
            }
        } catch (Exception e) {
            throw new PriraliaException(e, -37);
        }

        throw new PriraliaException(-37);
    }

    /**
     * reason is sent as a JSON number and the method returns ResponseChecker's verdict.
     * IOException becomes code -22, while other exceptions propagate unwrapped.
     */
    @Override
    public Boolean reportContent(String accessToken, String id, String type, int reason) {
        try {
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("id", id);
            jsonObject.addProperty("type", type);
            jsonObject.addProperty("reason", reason);

            Response<?> resp = apiService.reportContent(accessToken, jsonObject).execute();
            return ResponseChecker.isSuccessful(resp);
        } catch (IOException e) {
            throw new PriraliaException(e, -22);
        }
    }

    /**
     * Same shape as reportContent but without a reason. IOException becomes code -23.
     */
    @Override
    public Boolean removeItem(String accessToken, String id, String type) {
        try {
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("id", id);
            jsonObject.addProperty("type", type);

            Response<?> resp = apiService.removeItem(accessToken, jsonObject).execute();
            return ResponseChecker.isSuccessful(resp);
        } catch (IOException e) {
            throw new PriraliaException(e, -23);
        }
    }

    /**
     * Sends only the token to the delete endpoint and returns ResponseChecker's verdict.
     * IOException becomes code -29.
     */
    @Override
    public Boolean unregister(String accessToken) {
        try {
            Response<?> resp = apiService.deleteUser(accessToken).execute();
            return ResponseChecker.isSuccessful(resp);
        } catch (IOException e) {
            throw new PriraliaException(e, -29);
        }
    }

    /**
     * The query argument is sent as businessId to the claim endpoint. IOException becomes code
     * -34, and a rejected reply returns false.
     */
    @Override
    public Boolean linkBusiness(String accessToken, String query) {
        try {
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("businessId", query);

            Response<?> resp = apiService.claimBusiness(accessToken, jsonObject).execute();
            return ResponseChecker.isSuccessful(resp);
        } catch (IOException e) {
            throw new PriraliaException(e, -34);
        }
    }

    /**
     * Sends is_blocked as the caller's int and returns the data.is_blocked value from the reply,
     * as read by Gson's getAsBoolean, rather than the argument. Failures use code -30.
     */
    @Override
    public Boolean setBlocked(String accessToken, String userId, int isBlocked) {
        try {
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("id", userId);
            jsonObject.addProperty("is_blocked", isBlocked);

            Response<DataResponse<JsonObject>> resp = apiService.blockUser(accessToken, jsonObject).execute();
            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().getData().get("is_blocked").getAsBoolean();
            }
        } catch (IOException e) {
            throw new PriraliaException(e, -30);
        }

        throw new PriraliaException(-30);
    }

    @Override
    public Boolean reportUser(String accessToken, String userId, int reason) {
        try {
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("id", userId);
            jsonObject.addProperty("reason", reason);

            Response<?> resp = apiService.reportUser(accessToken, jsonObject).execute();
            return ResponseChecker.isSuccessful(resp);
        } catch (IOException e) {
            throw new PriraliaException(e, -31);
        }
    }

    /**
     * Looks up the server's business id for an external id. An accepted reply without data returns
     * null rather than throwing, so callers must handle null. Other failures give code -27.
     */
    @Override
    public String fetchBusinessId(String accessToken, String externalId) {
        Log.i("priralia", "business externalId: "+externalId);

        try {
            Response<DataResponse<Business>> res = apiService.getBusiness(accessToken, externalId).execute();

            Log.i("priralia", "response: "+res);
            Log.i("priralia", "response.body().getData(): "+res.body().getData());

            if (ResponseChecker.isSuccessful(res)) {
                String businessId = null;
                if (res.body().getData() != null) {
                    Log.i("priralia", "response.body().getData(): "+res.body().getData());
                    businessId = res.body().getData().getId();
                }
                Log.i("priralia", "response business id: "+businessId);
                return businessId;
            }
        } catch (Exception e) {
            throw new PriraliaException(e, -27);
        }

        throw new PriraliaException(-27);
    }

    /**
     * Passes -1.0 as the fourth search argument, where searchByLocation passes 100.0, and returns
     * the whole SearchResult. IOException or a rejected reply gives code -3. location must be
     * non-null, because a NullPointerException here is not wrapped.
     */
    @Override
    public SearchResult findNearby(String accessToken, Location location, String externalFilter) {
        try {
            Response<DataResponse<SearchResult>> resp = apiService.search(accessToken, location.getLatitude(), location.getLongitude(), -1.0, externalFilter).execute();
            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().getData();
            }
        } catch (IOException e) {
            throw new PriraliaException(e, -3);
        }
        throw new PriraliaException(-3);
    }

    /**
     * Always sends an empty external-id list together with the query and coordinates. Failures use
     * code -4.
     */
    @Override
    public SearchResult findNearbyByQuery(String accessToken, String query, Location location) {
        try {
            List<String> externalIds = new ArrayList<>();
            Response<DataResponse<SearchResult>> resp = apiService.searchByQuery(accessToken, query, location.getLatitude(), location.getLongitude(), externalIds).execute();

            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().getData();
            }
        } catch (IOException e) {
            throw new PriraliaException(e, -4);
        }
        throw new PriraliaException(-4);
    }

    /**
     * Fetches a user; with a null id, the id is first looked up from the token's user stats.
     */
    @Override
    public User fetchPlace(String accessToken, String userId) {
        try {
            // If the stats lookup is rejected, userId stays null and the user call below still
            // runs with it.
            if (userId == null) {
                Response<DataResponse<UserStatsResponse>> resp = apiService.getUserStats(accessToken, null).execute();
                if (ResponseChecker.isSuccessful(resp)) {
                    // The id in the stats reply's data becomes the id used for the user request.
                    userId = resp.body().getData().id;
                }
            }

            Response<DataResponse<User>> resp = apiService.getUser(accessToken, userId).execute();

            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().getData();
            }
        } catch (IOException e) {
            throw new PriraliaException(e, -5);
        }

        throw new PriraliaException(-5);
    }

    /**
     * A single user fetch with no id lookup. It shares code -5 with fetchPlace, and
     * searchAddresses gets its data from it.
     */
    @Override
    public User fetchPlaceById(String accessToken, String userId) {
        try {
            Response<DataResponse<User>> resp = apiService.getUser(accessToken, userId).execute();

            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().getData();
            }
        } catch (IOException e) {
            throw new PriraliaException(e, -5);
        }

        throw new PriraliaException(-5);
    }

    /**
     * Fetches the entries of a user's stats.
     *
     * @param accessToken Current access token.
     * @param userId User id to fetch.
     * @return List of {@link UserStatsResponse.EntriesItem} response body.
     */
    @Override
    public List<UserStatsResponse.EntriesItem> fetchEntries(String accessToken, String userId) {
        try {
            // Returns data.stats.entries. A body missing stats throws inside the try and is
            // wrapped as code -11, which searchNearby and searchByLocation also use.
            Response<DataResponse<UserStatsResponse>> resp = apiService.getUserStats(accessToken, userId).execute();
            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().getData().stats.entries;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new PriraliaException(e, -11);
        }
        throw new PriraliaException(-11);
    }

    /**
     * Searches businesses by text near a location and returns the data list. The stack trace is
     * printed before the exception is wrapped as code -11.
     */
    @Override
    public List<Business> searchNearby(String accessToken, String query, Location location) {
        try {
            Response<DataResponse<List<Business>>> resp = apiService.searchBusinesses(accessToken, query, location.getLatitude(), location.getLongitude()).execute();
            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().getData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new PriraliaException(e, -11);
        }

        throw new PriraliaException(-11);
    }

    /**
     * Returns the category list from data. Failures print the stack trace and use code -36.
     */
    @Override
    public List<CategoryResponse> fetchCategories(String accessToken) {
        try {
            Response<DataResponse<List<CategoryResponse>>> resp = apiService.getCategories(accessToken).execute();
            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().getData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new PriraliaException(e, -36);
        }

        throw new PriraliaException(-36);
    }

    /**
     * Makes the same search call as findNearby, with 100.0 as the fourth argument and the query as
     * the filter, but returns only the deals list. Failures use code -11.
     */
    @Override
    public List<Deal> searchByLocation(String accessToken, Location location, String query) {
        try {
            Response<DataResponse<SearchResult>> resp = apiService.search(accessToken, location.getLatitude(), location.getLongitude(), 100.0, query).execute();
            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().getData().getDeals();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new PriraliaException(e, -11);
        }
        throw new PriraliaException(-11);
    }

    /**
     * Passes the query and 100 as the search arguments and returns the whole SearchResult.
     * IOException or a rejected reply gives code -15.
     */
    @Override
    public SearchResult fetchNearbyPlaces(String accessToken, String query) {
        try {
            Response<DataResponse<SearchResult>> resp = apiService.getNearbyPlaces(accessToken, query, 100).execute();
            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().getData();
            }
        } catch (IOException e) {
            throw new PriraliaException(e, -15);
        }

        throw new PriraliaException(-15);
    }

    /**
     * The fromUserId argument is sent under the userId key. The method returns true only when the
     * body's status is 1, and a rejected reply or IOException throws code -33.
     */
    @Override
    public Boolean sendMessage(String accessToken, String fromUserId, String message) {
        try {
            Log.i("priralia", "sendMessage toUserId: "+fromUserId+", message: "+message);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("userId", fromUserId);
            jsonObject.addProperty("message", message);

            Response<JsonElement> resp = apiService.sendMessage(accessToken, jsonObject).execute();
            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().getAsJsonObject().get("status").getAsInt() == 1;
            }
        } catch (IOException e) {
            throw new PriraliaException(e, -33);
        }

        throw new PriraliaException(-33);
    }

    /**
     * Returns the data list for the given user. This method and fetchConversations share code -16.
     */
    @Override
    public List<DealDetailResponse> fetchMessages(String accessToken, String userId) {
        try {
            Response<DataResponse<List<DealDetailResponse>>> resp = apiService.getMessages(accessToken, userId).execute();
            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().getData();
            }
        } catch (IOException e) {
            throw new PriraliaException(e, -16);
        }

        throw new PriraliaException(-16);
    }

    /**
     * Same flow as fetchMessages against the conversations endpoint, with the same code, -16.
     */
    @Override
    public List<DealDetailResponse> fetchConversations(String accessToken, String userId) {
        try {
            Response<DataResponse<List<DealDetailResponse>>> resp = apiService.getConversations(accessToken, userId).execute();
            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().getData();
            }
        } catch (IOException e) {
            throw new PriraliaException(e, -16);
        }

        throw new PriraliaException(-16);
    }

    /**
     * rating is sent as a JSON number and echoed back on success. A rejected reply or any
     * exception throws code -19.
     */
    @Override
    public float rateUser(String accessToken, String userId, float rating) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("rating", rating);

        boolean success;

        try {
            success = ResponseChecker.isSuccessful(apiService.rateUser(accessToken, jsonObject).execute());
        } catch (Exception e) {
            throw new PriraliaException(e, -19);
        }

        if (success) {
            return rating;
        } else {
            throw new PriraliaException(-19);
        }
    };

    /**
     * Example: "42" calls getDeal(token, "42", ""), while "a~b" calls getDeal(token, "", "a~b"). A
     * null id is sent as a null deal id with an empty second argument. Failures use code -20.
     */
    @Override
    public DealDetailsResponse fetchDeal(String accessToken, String id) {
        String dealId = "";

        // an id containing '~' is sent as is, otherwise it is sent as the deal id
        if (id == null || !id.contains("~")) {
            dealId = id;
            id = "";
        }

        try {
            Response<DataResponse<DealDetailsResponse>> resp = apiService.getDeal(accessToken, dealId, id).execute();
            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().getData();
            }
        } catch (Exception e) {
            throw new PriraliaException(e, -20);
        }

        throw new PriraliaException(-20);
    }

    /**
     * Example: "7" calls getLostFound(token, "7", ""), while "x~~" calls getLostFound(token, "",
     * "x~~"). An id with "~~" elsewhere, such as "a~~b", is still sent as the type. Failures use
     * code -21.
     */
    @Override
    public LostFoundDetailsResponse fetchDetails(String accessToken, String id) {
        String type = "";

        // an id ending with "~~" is sent as is, otherwise it is sent as the type
        if (id == null || !id.endsWith("~~")) {
            type = id;
            id = "";
        }

        try {
            Response<DataResponse<LostFoundDetailsResponse>> resp = apiService.getLostFound(accessToken, type, id).execute();
            if (ResponseChecker.isSuccessful(resp)) {
                return resp.body().getData();
            }
        } catch (Exception e) {
            throw new PriraliaException(e, -21);
        }

        throw new PriraliaException(-21);
    }

    /**
     * Needs no access token. It returns ResponseChecker's verdict, and any exception becomes code
     * -32.
     */
    @Override
    public Boolean sendEmailVerification(String email) {
        try {
            JsonObject map = new JsonObject();
            map.addProperty("email", email);

            Response<?> resp = apiService.postVerification(map).execute();

            return ResponseChecker.isSuccessful(resp);
        } catch (Exception e) {
            throw new PriraliaException(e, -32);
        }
    }

    /**
     * Builds a lost-item body with type 1, including the reward when it is non-null, and returns
     * the created post from data. Code -24 is shared with postFound and postDeal.
     */
    @Override
    public LostfoundPostResponse postLost(String accessToken, String userId, String title, String description, String reward, List<String> photoUrls, double latitude, double longitude) {
        try {
            JsonObject map = buildPostJson(userId, title, description, reward, photoUrls, latitude, longitude, true);
            Log.i("priralia", "postLost request: "+map);

            Response<DataResponse<LostfoundPostResponse>> resp = apiService.postLostFound(accessToken, map).execute();
            if (ResponseChecker.isSuccessful(resp)) {
                Log.i("priralia", "postLost response: "+resp.body().getData());

                Log.i("priralia", "postLost response postedBy: "+resp.body().getData().getPostedBy());

                return resp.body().getData();
            }
        } catch (Exception e) {
            throw new PriraliaException(e, -24);
        }

        throw new PriraliaException(-24);
    }

    @Override
    public LostfoundPostResponse postFound(String accessToken, String userId, String title, String description, List<String> photoUrls, double latitude, double longitude) {
        try {
            // The null reward makes buildPostJson leave out the reward key, and false sets type 2.
            JsonObject map = buildPostJson(userId, title, description, null, photoUrls, latitude, longitude, false);

            Log.i("priralia", "postFound request: "+map);


            Response<DataResponse<LostfoundPostResponse>> resp = apiService.postLostFound(accessToken, map).execute();
            if (ResponseChecker.isSuccessful(resp)) {

                Log.i("priralia", "postFound response: "+resp.body().getData());

                Log.i("priralia", "postFound response postedBy: "+resp.body().getData().getPostedBy());

                return resp.body().getData();
            }
        } catch (Exception e) {
            throw new PriraliaException(e, -24);
        }

        throw new PriraliaException(-24);
    }

    /**
     * The endpoint replies with a list, and only its first element is returned. An accepted reply
     * whose list is null or empty falls through to code -24, just like a rejected one.
     */
    @Override
    public DealPostResponse postDeal(String accessToken, String userId, String title, String description, DateTime startDateTime, DateTime expirationDateTime, List<String> photoUrls, List<String> businessIds) {
        try {
            JsonObject map = buildDealJson(userId, title, description, startDateTime, expirationDateTime, photoUrls, businessIds);
            Log.i("priralia", "postDeal request: "+map);

            Response<DataResponse<List<DealPostResponse>>> resp = apiService.postDeal(accessToken, map).execute();
            Log.i("priralia", "postDeal response body: "+resp.body());
            Log.i("priralia", "postDeal response data: "+resp.body().getData());

            if (ResponseChecker.isSuccessful(resp)) {
                if (resp.body().getData() != null && !resp.body().getData().isEmpty()) {
                    return resp.body().getData().get(0);
                }
            }
        } catch (Exception e) {
            throw new PriraliaException(e, -24);
        }

        throw new PriraliaException(-24);
    }

    /**
     * The description argument is stored under the address key, and the street name under street.
     * The new business id from data is returned through String.valueOf. Failures use code -28.
     */
    @Override
    public String createBusiness(String accessToken, String name, String description, double latitude, double longitude, String externalId, String phoneNumber, String streetName, String city, String state, String zip, String country, String website) {
        try {
            JsonObject post = new JsonObject();

            JsonObject coords = new JsonObject();
            coords.addProperty("lat", latitude);
            coords.addProperty("lng", longitude);

            post.addProperty("name", name);
            post.add("coordinates", coords);
            post.addProperty("externalId", externalId);
            post.addProperty("address", description);
            post.addProperty("phoneNumber", phoneNumber);
            post.addProperty("street", streetName);
            post.addProperty("city", city);
            post.addProperty("state", state);
            post.addProperty("postalCode", zip);
            post.addProperty("country", country);
            post.addProperty("website", website);

            Response<DataResponse<Business>> resp = apiService.createBusiness(accessToken, post).execute();

            if (ResponseChecker.isSuccessful(resp)) {
                return String.valueOf(resp.body().getData().getId());
            }
        } catch (Exception e) {
            throw new PriraliaException(e, -28);
        }

        throw new PriraliaException(-28);
    }

    /**
     * The user id goes under the id key, and the business ids go as an array under the singular
     * businessId key. Dates are added only when non-null, formatted by DateFormatter. A null list
     * becomes an empty array, so businessId and images are present in every deal body.
     */
    private JsonObject buildDealJson(String userId, String title, String description, DateTime startDateTime, DateTime expirationDateTime, List<String> photoUrls, List<String> businessIds) {
        JsonObject map = new JsonObject();
        map.addProperty("id", userId);
        map.addProperty("description", description);
        map.addProperty("title", title);

        if (startDateTime != null) {
            map.addProperty("startDateTime", DateFormatter.format(startDateTime));
        }
        if (expirationDateTime != null) {
            map.addProperty("expirationDateTime", DateFormatter.format(expirationDateTime));
        }

        JsonArray businessIdsArray = new JsonArray();
        if (businessIds != null) {
            for (String businessId : businessIds) {
                businessIdsArray.add(businessId);
            }
        }

        JsonArray photoUrlArray = new JsonArray();
        if (photoUrls != null) {
            for (String photoUrl : photoUrls) {
                photoUrlArray.add(photoUrl);
            }
        }

        map.add("businessId", businessIdsArray);
        map.add("images", photoUrlArray);

        return map;
    }

    /**
     * Shared body builder for postLost and postFound. It sets type to 1 for lost and 2 for found,
     * omits reward when it is null, turns a null photo list into an empty images array, and nests
     * the coordinates as lat and lng.
     */
    private JsonObject buildPostJson(String userId, String title, String description, String reward, List<String> photoUrls, double latitude, double longitude, boolean isLost) {
        JsonObject map = new JsonObject();
        map.addProperty("id", userId);
        map.addProperty("description", description);
        map.addProperty("title", title);
        if (reward != null) {
            map.addProperty("reward", reward);
        }
        map.addProperty("type", isLost ? 1 : 2);

        JsonArray photoUrlArray = new JsonArray();
        if (photoUrls != null) {
            for (String photoUrl : photoUrls) {
                photoUrlArray.add(photoUrl);
            }
        }
        map.add("images", photoUrlArray);

        JsonObject coords = new JsonObject();
        coords.addProperty("lat", latitude);
        coords.addProperty("lng", longitude);

        map.add("coordinates", coords);
        return map;
    }
}
