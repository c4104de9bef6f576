// Stand-in for the Facebook SDK's GraphResponse: the JSON object a Graph API request answered with (null on error).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final GraphRequest request;
    private final JSONObject graphObject;
    private final String rawResponse;

    GraphResponse(GraphRequest request, JSONObject graphObject, String rawResponse) {
        this.request = request;
        this.graphObject = graphObject;
        this.rawResponse = rawResponse;
    }

    public GraphRequest getRequest() {
        return request;
    }

    public JSONObject getJSONObject() {
        return graphObject;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    @Override
    public String toString() {
        return "{Response: responseCode: " + (graphObject != null ? 200 : 404) + ", graphObject: " + graphObject + "}";
    }
}
