/*
 * Converts registration data between the domain RegisterRequest and the presentation
 * PresentationRegister. Both methods copy the same 17 fields, so a value converted one way and
 * then back keeps each field. Three fields change names across the layers: firstname and name,
 * lastname and lastName, confirm and confirmPassword. When a field is added to either class, both
 * methods must be updated, or it is lost in the direction that skips it.
 */
package com.torravio.mcdonaldsbr.presentation.entities.mappers;

import com.torravio.mcdonaldsbr.domain.entities.RegisterRequest;
import com.torravio.mcdonaldsbr.domain.mapper.Mapper;
import com.torravio.mcdonaldsbr.presentation.entities.PresentationRegister;

public class PresentationRegisterMapper implements Mapper<RegisterRequest, PresentationRegister> {

  @Override public PresentationRegister modelToData(RegisterRequest request) {
    PresentationRegister presentationRegister = new PresentationRegister();
    presentationRegister.setGrantType(request.getGrantType());
    presentationRegister.setName(request.getFirstname());
    presentationRegister.setLastName(request.getLastname());
    presentationRegister.setEmail(request.getEmail());
    presentationRegister.setPassword(request.getPassword());
    presentationRegister.setConfirmPassword(request.getConfirm());
    // The birth date is carried as a string, and neither direction parses it or checks its format.
    presentationRegister.setBirthDateStr(request.getBirthDateStr());
    presentationRegister.setState(request.getState());
    presentationRegister.setGenre(request.getGenre());
    presentationRegister.setOptin(request.getOptin());
    presentationRegister.setReadTerms(request.getReadTerms());
    presentationRegister.setDeviceId(request.getDeviceId());
    presentationRegister.setSocialNetworkType(request.getSocialNetworkType());
    presentationRegister.setUserId(request.getUserId());
    presentationRegister.setCountryProfile(request.getCountryProfile());
    presentationRegister.setLanguage(request.getLanguage());
    presentationRegister.setToken(request.getToken());
    return presentationRegister;
  }

  /**
   * This mirrors modelToData field by field, with the three renamed pairs mapped back.
   */
  @Override public RegisterRequest dataToModel(PresentationRegister presentationRegister) {
    RegisterRequest request = new RegisterRequest();
    request.setGrantType(presentationRegister.getGrantType());
    request.setFirstname(presentationRegister.getName());
    request.setLastname(presentationRegister.getLastName());
    request.setEmail(presentationRegister.getEmail());
    request.setPassword(presentationRegister.getPassword());
    request.setConfirm(presentationRegister.getConfirmPassword());
    request.setBirthDateStr(presentationRegister.getBirthDateStr());
    request.setState(presentationRegister.getState());
    request.setGenre(presentationRegister.getGenre());
    request.setOptin(presentationRegister.getOptin());
    request.setReadTerms(presentationRegister.getReadTerms());
    request.setDeviceId(presentationRegister.getDeviceId());
    request.setSocialNetworkType(presentationRegister.getSocialNetworkType());
    request.setUserId(presentationRegister.getUserId());
    request.setCountryProfile(presentationRegister.getCountryProfile());
    request.setLanguage(presentationRegister.getLanguage());
    request.setToken(presentationRegister.getToken());
    return request;
  }
}
