/*
 * Implements LoginView with an empty body for every method, so any call on it returns at once
 * without using its arguments. It can stand wherever a LoginView is required but no screen should
 * react.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.login;

import com.torravio.mcdonaldsbr.domain.entities.LoginResponse;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;

import java.util.List;

import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip
public class NullLoginView implements LoginView {

    @Override public void initUi() {

    }

    @Override
    public void goToHome() {
    }

    @Override
    public void goToRegister() {
    }

    @Override
    public void goToNewLogin() {

    }

    @Override
    public void showError(List<ErrorValidator> errors) {
    }

    @Override
    public void showErrorHash(String message) {
    }

    @Override
    public void showResetPassword() {
    }

    @Override
    public void showNoConnectionError() {
    }

    @Override
    public void showResetPasswordSuccess() {
    }

    @Override public void goRegisterActivity() {

    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    @Override public void hideErrorViews() {

    }


    @Override public void sendMelrerelInfo(String country, String email) {

    }

    @Override public void clearPreferencesFacebookData() {

    }

    /**
     * Even a login response is ignored here, so no follow-up step starts.
     */
    @Override public void doPlexureLogin(LoginResponse loginResponse) {

    }
}
