/*
 * Converts password recovery data between RecoveryPasswordRequest and PresentationRecoveryPassword
 * in both directions, carrying only the email and the birth date.
 */
package com.torravio.mcdonaldsbr.presentation.entities.mappers;

import com.torravio.mcdonaldsbr.domain.entities.RecoveryPasswordRequest;
import com.torravio.mcdonaldsbr.domain.mapper.Mapper;
import com.torravio.mcdonaldsbr.presentation.entities.PresentationRecoveryPassword;

public class PresentationRecoveryPasswordMapper
    implements Mapper<RecoveryPasswordRequest, PresentationRecoveryPassword> {

  @Override public PresentationRecoveryPassword modelToData(RecoveryPasswordRequest request) {
    PresentationRecoveryPassword presentationRecoveryPassword = new PresentationRecoveryPassword();
    presentationRecoveryPassword.setEmail(request.getEmail());
    // The birth date stays a string in both directions and is copied without parsing or format
    // checks, so an empty or malformed value passes through unchanged.
    presentationRecoveryPassword.setBirthdate(request.getBirthDateStr());
    return presentationRecoveryPassword;
  }

  @Override public RecoveryPasswordRequest dataToModel(PresentationRecoveryPassword presentationRecoveryPassword) {
    RecoveryPasswordRequest request = new RecoveryPasswordRequest();
    request.setEmail(presentationRecoveryPassword.getEmail());
    request.setBirthDateStr(presentationRecoveryPassword.getBirthdate());
    return request;
  }
}
