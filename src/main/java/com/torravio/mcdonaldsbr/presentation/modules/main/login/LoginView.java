/*
 * Declares every screen action the login presenter can request, from navigation and loading
 * indicators to error display and post-login steps; DecoratedLoginView and NullLoginView each
 * implement all of them.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.login;

import com.torravio.mcdonaldsbr.domain.entities.LoginResponse;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;

import java.util.List;

import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

@ThreadDecoratedView
public interface LoginView {
    public void initUi();
    void goToHome();
    void goToRegister();
    void goToNewLogin();
    void showError(List<ErrorValidator> errors);
    /**
     * message may be a server message, a numeric code as text such as "10007", or the key
     * "recovery_password_ok".
     */
    void showErrorHash(String message);
    void showResetPassword();
    void showNoConnectionError();
    void showResetPasswordSuccess();
    void goRegisterActivity();
    void showLoading();
    void hideLoading();
    void hideErrorViews();
    void sendMelrerelInfo(String country, String email);
    void clearPreferencesFacebookData();
    void doPlexureLogin(LoginResponse loginResponse);
}
