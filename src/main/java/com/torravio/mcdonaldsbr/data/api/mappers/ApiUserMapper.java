/*
 * Converts profiles both ways between the domain User and the ApiUser request body. One instance
 * both sends an edited profile and reads the echoed profile back. Each direction sets the same
 * twelve properties, renaming genre to gender and mapping birthDate to birthDateStr.
 */
package com.torravio.mcdonaldsbr.data.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.ggglib.mappers.ModelToExternalClassMapper;
import com.torravio.mcdonaldsbr.data.api.entities.request.ApiUser;
import com.torravio.mcdonaldsbr.domain.entities.user.User;

public class ApiUserMapper implements  ModelToExternalClassMapper<User, ApiUser>,
                                       ExternalClassToModelMapper<ApiUser, User> {

    @Override public ApiUser modelToExternalClass(User user) {
        ApiUser apiUser = new ApiUser();
        apiUser.setPushEnabled(user.isPushEnabled());
        apiUser.setCity(user.getCity());
        apiUser.setFirstname(user.getFirstname());
        apiUser.setLastname(user.getLastname());
        apiUser.setBirthDateStr(user.getBirthDate());
        apiUser.setGender(user.getGenre());
        apiUser.setOldPassword(user.getOldPassword());
        apiUser.setNewPassword(user.getNewPassword());
        // Any confirmation value held on the User is ignored. The request's confirmation is always
        // the new password, so the two can never disagree in the request.
        apiUser.setConfirmPassword(user.getNewPassword()); //Need the same 'newPassword'
        apiUser.setCountry(user.getCountry());
        apiUser.setCountryProfile(user.getCountryProfile());
        apiUser.setLanguage(user.getLanguage());

        return apiUser;
    }

    @Override public User externalClassToModel(ApiUser apiUser) {
        User user = new User();
        user.setPushEnabled(apiUser.isPushEnabled());
        user.setCity(apiUser.getCity());
        user.setFirstname(apiUser.getFirstname());
        user.setLastname(apiUser.getLastname());
        user.setBirthDate(apiUser.getBirthDateStr());
        user.setGenre(apiUser.getGender());
        user.setOldPassword(apiUser.getOldPassword());
        user.setNewPassword(apiUser.getNewPassword());
        // The same rule applies on the way back, so a User built here has matching new and confirm
        // passwords even if the ApiUser carried a different confirmation.
        user.setConfirmPassword(apiUser.getNewPassword()); //Need the same 'newPassword'
        user.setCountry(apiUser.getCountry());
        user.setCountryProfile(apiUser.getCountryProfile());
        user.setLanguage(apiUser.getLanguage());
        return user;
    }
}
