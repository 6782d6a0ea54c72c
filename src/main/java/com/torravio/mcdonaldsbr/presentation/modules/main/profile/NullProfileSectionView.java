/*
 * Implements ProfileSectionView with bodies that are all empty, so code holding one can call any
 * view method, with any arguments including null, and nothing happens. It keeps no state and
 * returns nothing, so repeated or out-of-order calls are harmless.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.profile;

import com.torravio.mcdonaldsbr.domain.entities.Country;
import com.torravio.mcdonaldsbr.domain.entities.user.User;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;

import java.util.List;

import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip
public class NullProfileSectionView implements ProfileSectionView {
    /**
     * initUi does nothing either, so no setup takes place.
     */
    @Override public void initUi() {

    }
    @Override public void goToNewLogin() {

    }
    @Override public void setUserToReadView(User user, String stringUri) {

    }
    @Override public void changeToEditView(boolean isEditMode, User user) {

    }
    @Override public void showAlertConfirmation() {

    }
    /**
     * Both showError overloads ignore their argument, so a list or a message given here is never
     * shown.
     */
    @Override public void showError(List<ErrorValidator> errorsValidator) {

    }
    @Override public void showError(String message) {

    }
    @Override public void showAlertSession(String errorMessage) {

    }
    @Override public void showErrorHash(String errorMessage) {

    }
    /**
     * Neither the list nor the user is read, so an empty or null list is accepted.
     */
    @Override public void fillCountriesSpinner(List<Country> list, User user) {

    }
    @Override
    public void showNoConnectionError(ProfileSectionPresenter.NoConnectionProfileSection noConnectionProfileSection) {

    }
    @Override public void showLoading() {

    }
    @Override public void hideLoading() {

    }
    @Override public void menuItemDoneVisible(boolean isVisible) {

    }
    @Override public void updateInfo(User user) {

    }
    /**
     * No logout information is sent from here.
     */
    @Override public void sendLogoutInfo() {

    }
}
