/*
 * Stateless singleton given to the Facebook /me request in fetchProfile; on completion it forwards
 * the JSON and the response to FacebookLoginUseCase.handleProfileResponse.
 */
package com.priralia.domain.tasks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

final class ProfileCallback implements GraphRequest.GraphJSONObjectCallback {
  private ProfileCallback() {
  }

  private static final ProfileCallback INSTANCE = new ProfileCallback();

  public static GraphRequest.GraphJSONObjectCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onCompleted(JSONObject object, GraphResponse response) {
    FacebookLoginUseCase.handleProfileResponse(object, response);
  }
}
