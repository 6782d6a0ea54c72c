/*
 * Saves an ApiUserData and answers through the nested callback's onSavedUser, with a logged-in
 * flag, and onLoginNeeded; getUser returns PersonalData, and implementers must be Serializable.
 */
package com.torravio.macentrega.listeners;

import com.torravio.macentrega.dto.ApiUserData;
import com.torravio.macentrega.dto.PersonalData;

import java.io.Serializable;

public interface UserManagementListener extends Serializable {

    interface OnSavedUserResponseCallback {

        void onSavedUser(boolean loggedUser);

        void onLoginNeeded();
    }

    void saveUser(ApiUserData user, OnSavedUserResponseCallback saveUserResponseCallback);

    PersonalData getUser();

}
