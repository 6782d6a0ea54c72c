/*
 * Converts login data between the domain LoginRequest and the presentation PresentationLogin,
 * renaming userId and token to the Facebook-prefixed fields.
 */
package com.torravio.mcdonaldsbr.presentation.entities.mappers;

import com.torravio.mcdonaldsbr.domain.entities.LoginRequest;
import com.torravio.mcdonaldsbr.domain.mapper.Mapper;
import com.torravio.mcdonaldsbr.presentation.entities.PresentationLogin;

public class PresentationLoginMapper implements Mapper<LoginRequest, PresentationLogin> {

  /**
   * Only four fields are carried this way; grant type and device id are not set on the result.
   */
  @Override public PresentationLogin modelToData(LoginRequest request) {
    PresentationLogin presentationLogin = new PresentationLogin();
    presentationLogin.setEmail(request.getEmail());
    presentationLogin.setPassword(request.getPassword());
    presentationLogin.setFacebookUserId(request.getUserId());
    presentationLogin.setFacebookToken(request.getToken());
    return presentationLogin;
  }

  /**
   * Copies six fields, including grant type and device id.
   */
  @Override public LoginRequest dataToModel(PresentationLogin presentationLogin) {
    LoginRequest request = new LoginRequest();
    request.setEmail(presentationLogin.getEmail());
    request.setPassword(presentationLogin.getPassword());
    request.setGrantType(presentationLogin.getGrantType());
    request.setDeviceId(presentationLogin.getDeviceId());
    request.setUserId(presentationLogin.getFacebookUserId());
    request.setToken(presentationLogin.getFacebookToken());
    return request;
  }
}
