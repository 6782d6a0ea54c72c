/*
 * Flattens a login payload into a LoginResponse by copying profile, session and push fields one by
 * one; it holds no state.
 */
package com.torravio.mcdonaldsbr.data.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.mcdonaldsbr.data.api.entities.ApiLoginData;
import com.torravio.mcdonaldsbr.domain.entities.LoginResponse;

public class ApiLoginResponseMapper implements ExternalClassToModelMapper<ApiLoginData, LoginResponse>{

    @Override public LoginResponse externalClassToModel(ApiLoginData data) {
        LoginResponse loginResponse = new LoginResponse();
        // The birth date arrives wrapped in an object, so it must be non-null here, and only its
        // inner date value is kept.
        loginResponse.setBirthDate(data.getBirthDate().getDate());
        loginResponse.setCity(data.getCity());
        loginResponse.setCountry(data.getCountry());
        loginResponse.setCountryProfile(data.getCountryProfile());
        loginResponse.setEmail(data.getEmail());
        loginResponse.setFacebookId(data.getFacebookId());
        loginResponse.setFirstname(data.getFirstname());
        // The API's genre field feeds the model's gender property.
        loginResponse.setGender(data.getGenre());
        loginResponse.setId(data.getId());
        loginResponse.setLanguage(data.getLanguage());
        loginResponse.setLastname(data.getLastname());
        loginResponse.setPushEnabled(data.getPushEnabled());
        // Session key, session token and the always-on secret are copied unchanged.
        loginResponse.setSessionKey(data.getSessionKey());
        loginResponse.setSessionToken(data.getSessionToken());
        loginResponse.setAlwaysOnSecret(data.getAlwaysOnSecret());

        return loginResponse;
    }
}
