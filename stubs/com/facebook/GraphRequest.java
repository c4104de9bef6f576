// Stand-in for the Facebook SDK's GraphRequest: there is no Facebook Graph server here, so a request answers with
// the object a run or test has set for its path with setGraphObject (stand-in control, not in the real API),
// trimmed to the requested "fields"; an unknown path answers an error (no JSON object).
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class GraphRequest {

    private interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private static final Map<String, String> graph = new HashMap<>();

    /** Stand-in control: what the Graph API answers for graphPath (e.g. "me", "1234/picture"); null removes it. */
    public static synchronized void setGraphObject(String graphPath, JSONObject object) {
        if (object == null) {
            graph.remove(normalize(graphPath));
        } else {
            graph.put(normalize(graphPath), object.toString());
        }
    }

    private static synchronized String graphObject(String graphPath) {
        return graph.get(normalize(graphPath));
    }

    private static String normalize(String graphPath) {
        return graphPath.startsWith("/") ? graphPath.substring(1) : graphPath;
    }

    private final AccessToken accessToken;
    private final String graphPath;
    /**
     * The method is stored but never read in this stub, whereas the real request sends it as the
     * HTTP verb.
     */
    private final HttpMethod httpMethod;
    private Bundle parameters;
    private Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod) {
        this(accessToken, graphPath, parameters, httpMethod, null);
    }

    private GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
            Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? new Bundle(parameters) : new Bundle();
        this.httpMethod = httpMethod != null ? httpMethod : HttpMethod.GET;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, null, new Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                if (callback != null) {
                    callback.onCompleted(response.getJSONObject(), response);
                }
            }
        });
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public GraphResponse executeAndWait() {
        GraphResponse response = answer();
        if (callback != null) {
            callback.onCompleted(response);
        }
        return response;
    }

    private GraphResponse answer() {
        // No HTTP call is made. A null token, a null path or a path with nothing set gives a
        // response whose JSON object is null, where the real SDK would ask the server.
        String raw = accessToken == null || graphPath == null ? null : graphObject(graphPath);
        if (raw == null) {
            return new GraphResponse(null);
        }
        try {
            JSONObject object = new JSONObject(raw);
            String fields = parameters == null ? null : parameters.getString("fields");
            if (fields != null) {
                JSONObject trimmed = new JSONObject();
                for (String field : fields.split(",")) {
                    String key = field.trim();
                    if (object.has(key)) {
                        trimmed.put(key, object.get(key));
                    }
                }
                object = trimmed;
            }
            return new GraphResponse(object);
        } catch (JSONException e) {
            throw new FacebookException(e);
        }
    }
}
