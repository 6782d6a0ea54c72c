/*
 * Drives the login screen: it validates input, runs the login or password-recovery interactor
 * through the InteractorInvoker, and turns each outcome into calls on the view from getView().
 * Both flows use the same order: map the presentation object to a request, set it on the
 * interactor, show loading, then execute with one success handler and two error handlers, each of
 * which hides loading. Server errors from either flow go through ErrorProccess, which picks a view
 * reaction by code. The profile and intent fields are plain storage, filled and read only through
 * their accessors.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.login;

import com.torravio.mcdonaldsbr.domain.entities.GenericUserResponse;
import com.torravio.mcdonaldsbr.domain.entities.LoginRequest;
import com.torravio.mcdonaldsbr.domain.entities.LoginResponse;
import com.torravio.mcdonaldsbr.domain.entities.RecoveryPasswordRequest;
import com.torravio.mcdonaldsbr.domain.interactors.errors.GetResponseDataError;
import com.torravio.mcdonaldsbr.domain.interactors.login.LoginInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.login.RecoveryPasswordInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorExecution;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.analytics.TagAnalytics;
import com.torravio.mcdonaldsbr.presentation.entities.PresentationLogin;
import com.torravio.mcdonaldsbr.presentation.entities.PresentationRecoveryPassword;
import com.torravio.mcdonaldsbr.presentation.entities.mappers.PresentationLoginMapper;
import com.torravio.mcdonaldsbr.presentation.entities.mappers.PresentationRecoveryPasswordMapper;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.Presenter;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;
import com.torravio.mcdonaldsbr.presentation.validator.Validator;
import com.torravio.mcdonaldsbr.presentation.validator.login.LoginValidator;
import com.torravio.mcdonaldsbr.presentation.validator.login.RecoveryPasswordValidator;

import es.torravio.zeus.core.interactors.InteractorResult;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;

import java.util.List;

/**
 * Every view call here goes through getView() from the base Presenter, so each call reaches
 * whatever view the base class returns at that moment.
 */
public class LoginPresenter extends Presenter<LoginView> {

    private final InteractorInvoker interactorInvoker;

    /**
     * Both interactors are reused across calls; each flow sets its request on the interactor just
     * before executing it, so the last request set is the one that runs.
     */
    private final LoginInteractor loginInteractor;
    private final RecoveryPasswordInteractor recoveryPasswordInteractor;

    private final PresentationLoginMapper loginMapper;
    private final PresentationRecoveryPasswordMapper presentationRecoveryPasswordMapper;

    /**
     * An empty list from validate means the input passed; each failed rule adds an entry.
     */
    private final Validator loginValidator;
    private final Validator recoveryPasswordValidator;

    private final AnalyticsManager analyticsManager;
    /**
     * Nothing in this presenter assigns these except their setters, so they stay null until a
     * caller sets them.
     */
    private String firstNameFacebook;
    private String lastNameFacebook;
    private String emailFacebook;
    private String birthdayFacebook;
    private String genderFacebook;
    /**
     * Keeps the most recent mapped recovery request after doRecoveryPassword returns; every valid
     * recovery attempt overwrites it.
     */
    private RecoveryPasswordRequest recoveryPasswordRequest;
    private String intentDescription;

    public LoginPresenter(GenericViewInjector viewInjector, LoginValidator loginValidator, RecoveryPasswordValidator recoveryPasswordValidator,
                          PresentationLoginMapper loginMapper, PresentationRecoveryPasswordMapper presentationRecoveryPasswordMapper,
                          InteractorInvoker interactorInvoker, LoginInteractor loginInteractor, RecoveryPasswordInteractor recoveryPasswordInteractor,
                          AnalyticsManager analyticsManager) {
        super(viewInjector);
        this.interactorInvoker = interactorInvoker;
        this.loginInteractor = loginInteractor;
        this.loginMapper = loginMapper;
        this.loginValidator = loginValidator;
        this.recoveryPasswordInteractor = recoveryPasswordInteractor;
        this.recoveryPasswordValidator = recoveryPasswordValidator;
        this.presentationRecoveryPasswordMapper = presentationRecoveryPasswordMapper;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void onViewAttached() {
        // The view is set up before the screen event is recorded.
        getView().initUi();
        analyticsManager.setEvent(TagAnalytics.NAV_SESION_INICIAR);
    }

    public void doLogin(final PresentationLogin presentationLogin) {
        // A non-empty list stops the login here: the errors are shown and no request is built or
        // sent. For example, one failed rule gives a one-element list and a single showError call.
        List<ErrorValidator> errorValidator = loginValidator.validate(presentationLogin);
        if (errorValidator.size() > 0) {
            getView().showError(errorValidator);
        } else {
            doGenericLogin(presentationLogin);
        }
    }

    private void doGenericLogin(final PresentationLogin presentationLogin) {
        // The request must be stored on the interactor before execute, because InteractorExecution
        // receives the interactor itself, not the request.
        LoginRequest loginRequest = loginMapper.dataToModel(presentationLogin);
        loginInteractor.setLoginRequestData(loginRequest);

        // Loading is shown before execution, and each of the three handlers below calls
        // hideLoading; a new handler must do the same or the indicator stays visible.
        getView().showLoading();

        new InteractorExecution<>(loginInteractor)
                .result(new InteractorResult<LoginResponse>() {
                    @Override
                    public void onResult(LoginResponse loginResponse) {
                        // Success order: pass country and email to the view, hide loading, call
                        // clearPreferencesFacebookData only when the grant type is password, then
                        // call doPlexureLogin with the full response for every grant type. The
                        // check ignores case, so "PASSWORD" also matches.
                        getView().sendMelrerelInfo(loginResponse.getCountry(), loginResponse.getEmail());
                        getView().hideLoading();
                        if(presentationLogin.getGrantType().equalsIgnoreCase("password")){
                            getView().clearPreferencesFacebookData();
                        }
                            getView().doPlexureLogin(loginResponse);
                        System.out.println("LoginPresenter::onResult::(AndroidStoreurl-)");
                    }
                })
                .error(GetResponseDataError.class, new InteractorResult<GetResponseDataError>() {
                    @Override
                    public void onResult(GetResponseDataError result) {
                        getView().hideLoading();
                        // The server's code and message go to ErrorProccess, where, for example,
                        // 401 leads to goToNewLogin and an unlisted code shows the message text.
                        ErrorProccess(result.getError().getCode(), result.getError().getMessage());
                        System.out.println("LoginPresenter::error::");
                    }
                })
                .error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
                    @Override
                    public void onResult(NoNetworkConnectionError result) {
                        getView().hideLoading();
                        getView().showNoConnectionError();
                    }
                })
                .execute(interactorInvoker);
    }

    /**
     * Skips loginValidator entirely, so the given PresentationLogin goes straight to mapping and
     * the interactor; any checking has to happen before this call.
     */
    public void doFacebookLogin(PresentationLogin presentationLogin) {
        doGenericLogin(presentationLogin);
    }

    public void doRecoveryPassword(PresentationRecoveryPassword presentationRecoveryPassword) {
        // Failed validation is shown as in the login flow, and nothing is stored or sent.
        List<ErrorValidator> errorValidator = recoveryPasswordValidator.validate(presentationRecoveryPassword);
        if (errorValidator.size() > 0) {
            getView().showError(errorValidator);
        } else {
            recoveryPasswordRequest = presentationRecoveryPasswordMapper.dataToModel(presentationRecoveryPassword);
            recoveryPasswordInteractor.setRecoveryRequest(recoveryPasswordRequest);

            getView().showLoading();

            new InteractorExecution<>(recoveryPasswordInteractor)
                    .result(new InteractorResult<GenericUserResponse>() {
                        @Override
                        public void onResult(GenericUserResponse genericUserResponse) {
                            getView().hideLoading();
                            // Success is reported through showErrorHash with the fixed key
                            // "recovery_password_ok", the same view method used for server errors,
                            // rather than through showResetPasswordSuccess.
                            getView().showErrorHash("recovery_password_ok");
                            System.out.println("LoginPresenter::onResult::");
                        }
                    })
                    .error(GetResponseDataError.class, new InteractorResult<GetResponseDataError>() {
                        @Override
                        public void onResult(GetResponseDataError result) {
                            getView().hideLoading();
                            // Recovery errors share the login routing, so code 401 here also calls
                            // goToNewLogin.
                            ErrorProccess(result.getError().getCode(), result.getError().getMessage());
                            System.out.println("LoginPresenter::error::");
                        }
                    })
                    .error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
                        @Override
                        public void onResult(NoNetworkConnectionError result) {
                            getView().hideLoading();
                            getView().showNoConnectionError();
                        }
                    })
                    .execute(interactorInvoker);
        }
    }

    // Maps a server error code to the matching view reaction
    public void ErrorProccess(int codeError, String message){

        // Each case ends with break, so exactly one view method runs per call. Codes 10007 and
        // 10008 ignore message and send the code as text, e.g. 10008 becomes "10008"; any unlisted
        // code passes the server message through unchanged.
        switch (codeError){
            case 401:
                    getView().goToNewLogin();
                break;

            case 10012:
                    getView().goRegisterActivity();

                break;

            case 10007:
                    getView().showErrorHash(String.valueOf(10007));
                break;

            case 10008:
                getView().showErrorHash(String.valueOf(10008));
                break;

            default:
                getView().showErrorHash(message);

        }
    }


    public void onResetPasswordClicked() {
        // The reset event is logged on every click, before the reset view opens.
        analyticsManager.setEvent(TagAnalytics.NAV_SESION_RESTABLECER_CONTRASENA);
        getView().showResetPassword();
    }

    /**
     * These plain accessors hold values for callers; neither the login flow nor the recovery flow
     * reads them.
     */
    public String getFirstNameFacebook() {
        return firstNameFacebook;
    }

    public void setFirstNameFacebook(String firstNameFacebook) {
        this.firstNameFacebook = firstNameFacebook;
    }

    public String getLastNameFacebook() {
        return lastNameFacebook;
    }

    public void setLastNameFacebook(String lastNameFacebook) {
        this.lastNameFacebook = lastNameFacebook;
    }

    public String getEmailFacebook() {
        return emailFacebook;
    }

    public void setEmailFacebook(String emailFacebook) {
        this.emailFacebook = emailFacebook;
    }

    public String getBirthdayFacebook() {
        return birthdayFacebook;
    }

    public void setBirthdayFacebook(String birthdayFacebook) {
        this.birthdayFacebook = birthdayFacebook;
    }

    public String getGenderFacebook() {
        return genderFacebook;
    }

    public void setGenderFacebook(String genderFacebook) {
        this.genderFacebook = genderFacebook;
    }

    public String getIntentDescription() {
        return intentDescription;
    }

    public void setIntentDescription(String intentDescription) {
        this.intentDescription = intentDescription;
    }

}
