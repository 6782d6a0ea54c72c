/*
 * Drives the profile screen. loadUser fetches the user and keeps it in the user field, then
 * obtainCountries fetches the configuration and fills the country spinner with that user. save
 * validates, then persists, then reloads the countries. deleteUser and logoutUser both end in
 * goToNewLogin. Each operation builds an InteractorExecution with one success handler and one
 * handler per error class, runs it through interactorInvoker, and reports back only through
 * getView(). The getCountry, getLanguage and getAlwaysOnSecret getters need loadUser or save to
 * have succeeded first, or they dereference a null user.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.profile;

import com.torravio.gggjavalib.business.model.BusinessContentType;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;
import com.torravio.mcdonaldsbr.domain.entities.GenericUserResponse;
import com.torravio.mcdonaldsbr.domain.entities.user.User;
import com.torravio.mcdonaldsbr.domain.interactors.errors.GetResponseDataError;
import com.torravio.mcdonaldsbr.domain.interactors.profile.DeleteUserInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.profile.LogoutInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.register.GetConfigurationInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.GetUserInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.SaveUserInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorExecution;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.analytics.TagAnalytics;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.Presenter;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;
import com.torravio.mcdonaldsbr.presentation.validator.Validator;
import com.torravio.mcdonaldsbr.presentation.validator.profile.UserValidator;

import es.torravio.zeus.core.coupons.interactors.errors.GenericResponseDataError;
import es.torravio.zeus.core.interactors.InteractorResult;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;

import java.util.List;

public class ProfileSectionPresenter extends Presenter<ProfileSectionView> {
    private final InteractorInvoker interactorInvoker;
    private final GetUserInteractor getUserInteractor;
    private final SaveUserInteractor saveUserInteractor;
    private final Validator userValidator;
    private final DeleteUserInteractor deleteUserInteractor;
    private final GetConfigurationInteractor getConfigurationInteractor;
    private final AnalyticsManager analyticsManager;
    private final LogoutInteractor logoutInteractor;
    /**
     * Starts false; only setEditMode changes it.
     */
    private boolean isEditMode;
    /**
     * Null until loadUser or save succeeds. It is read by setEditMode, obtainCountries and the
     * getters.
     */
    private User user;

    public ProfileSectionPresenter(GenericViewInjector genericViewInjector, InteractorInvoker interactorInvoker,
                                   GetUserInteractor getUserInteractor, SaveUserInteractor saveUserInteractor,
                                   DeleteUserInteractor deleteUserInteractor,
                                   GetConfigurationInteractor getConfigurationInteractor,LogoutInteractor logoutInteractor,
                                   UserValidator userValidator,
                                   AnalyticsManager analyticsManager) {
        super(genericViewInjector);

        this.interactorInvoker = interactorInvoker;
        this.getUserInteractor = getUserInteractor;
        this.saveUserInteractor = saveUserInteractor;
        this.userValidator = userValidator;
        this.deleteUserInteractor = deleteUserInteractor;
        this.getConfigurationInteractor = getConfigurationInteractor;
        this.analyticsManager = analyticsManager;
        this.logoutInteractor = logoutInteractor;
    }

    /**
     * Runs on every attach: UI setup first, then the NAV_PERFIL analytics event.
     */
    @Override public void onViewAttached() {
        getView().initUi();
        analyticsManager.setEvent(TagAnalytics.NAV_PERFIL);
    }

    /**
     * Only GenericResponseDataError and NoNetworkConnectionError are handled here; other error
     * types get no handler in this chain.
     */
    public void loadUser() {
        // Each handler below calls hideLoading first, which pairs it with this showLoading.
        getView().showLoading();
        new InteractorExecution<>(getUserInteractor)
                .result(new InteractorResult<User>() {
                    @Override public void onResult(User result) {
                        getView().hideLoading();
                        // Stored before obtainCountries because obtainCountries reads the field,
                        // not a parameter.
                        user = result;
                        obtainCountries();
                    }
                })
                .error(GenericResponseDataError.class, new InteractorResult<GenericResponseDataError>() {
                    @Override public void onResult(GenericResponseDataError result) {
                        System.out.println("RealmError ProfileSectionPresenter:" + result.getError());
                        getView().hideLoading();
                        // An EXCEPTION_CONTENT error shows the session alert, with the literal key
                        // passed as its message. Any other content type shows the error's own
                        // message through showErrorHash.
                        if(result.getError().getBusinessContentType().equals(BusinessContentType.EXCEPTION_CONTENT)) {
                            getView().showAlertSession("PROFILE_ERROR_SESSION");
                        }else {
                            getView().showErrorHash(result.getError().getMessage());
                        }
                    }
                })
                .error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
                    @Override public void onResult(NoNetworkConnectionError result) {
                        getView().hideLoading();
                        getView().showNoConnectionError(NoConnectionProfileSection.LOAD_USER);
                    }
                })
                .execute(interactorInvoker);
    }

    /**
     * The done menu item is the inverse of edit mode. For example, setEditMode(true) gives
     * changeToEditView(true, user) and menuItemDoneVisible(false). Only entering edit mode logs an
     * analytics event. The current user is passed even when it is still null.
     */
    public void setEditMode(boolean editMode) {
        this.isEditMode = editMode;

        if (isEditMode) {
            analyticsManager.setEvent(TagAnalytics.NAV_PERFIL_EDITAR);

            getView().changeToEditView(true, user);
            getView().menuItemDoneVisible(false);
        } else {
            getView().changeToEditView(false, user);
            getView().menuItemDoneVisible(true);
        }
    }

    public User getUser() {
        return user;
    }

    /**
     * Validation comes first. Any error returns early, before showLoading or the interactor, so no
     * loading indicator is left to hide.
     */
    public void save(final User user) {
        List<ErrorValidator> errorsValidator = userValidator.validate(user);
        if (errorsValidator.size() > 0) {
            getView().showError(errorsValidator);
            return;
        }

        // The interactor is one shared instance that gets its input from a setter, so each save
        // overwrites the user set by the previous one.
        saveUserInteractor.setUser(user);
        getView().showLoading();
        new InteractorExecution<>(saveUserInteractor)
                .result(new InteractorResult<User>() {
                    @Override public void onResult(User result) {
                        getView().hideLoading();
                        getView().showAlertConfirmation();
                        // The qualified this is needed because the parameter named user shadows
                        // the field. It is assigned before setEditMode so that the read view and
                        // obtainCountries get the saved user.
                        ProfileSectionPresenter.this.user = result;
                        setEditMode(false);
                        // Countries are fetched with the user field, which now holds the saved
                        // result.
                        obtainCountries();

                        // Receives the server's result, not the user that was submitted.
                        getView().updateInfo(result);
                    }
                })
                .error(GenericResponseDataError.class, new InteractorResult<GenericResponseDataError>() {
                    @Override public void onResult(GenericResponseDataError result) {
                        getView().hideLoading();
                        getView().showError(result.getError().getMessage());
                    }
                })
                .error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
                    @Override public void onResult(NoNetworkConnectionError result) {
                        getView().hideLoading();
                        getView().showNoConnectionError(NoConnectionProfileSection.SAVED_USER);
                    }
                })
                .execute(interactorInvoker);
    }

    /**
     * No loading indicator is shown, and only GetResponseDataError has a handler. The user field
     * is read when the configuration arrives, not when this method is called.
     */
    public void obtainCountries() {
        new InteractorExecution<>(getConfigurationInteractor)
                .result(new InteractorResult<Configuration>() {
                    @Override public void onResult(Configuration configuration) {
                        getView().fillCountriesSpinner(configuration.getCountries(), user);
                        System.out.println("ProfileSectionPresenter::onResult::" + configuration.getCountries() + ")");
                    }
                })
                .error(GetResponseDataError.class, new InteractorResult<GetResponseDataError>() {
                    @Override public void onResult(GetResponseDataError result) {
                        // errorProccess may send the view to login, and the error message is shown
                        // afterwards regardless.
                        errorProccess(result.getError().getCode());
                        getView().showErrorHash(result.getError().getMessage());
                        System.out.println("ProfileSectionPresenter::error::" + result.getError().getMessage());
                    }
                })
                .execute(interactorInvoker);
    }

    /**
     * The flow matches logoutUser except that success does not call sendLogoutInfo.
     */
    public void deleteUser() {
        getView().showLoading();
        new InteractorExecution<>(deleteUserInteractor)
                .result(new InteractorResult<GenericUserResponse>() {
                    // The parameter holds the delete response, not a Configuration, and it is not
                    // read.
                    @Override public void onResult(GenericUserResponse configuration) {
                        getView().hideLoading();
                        getView().goToNewLogin();

                        System.out.println("ProfileSectionPresenter::onResult::)");
                    }
                })
                .error(GetResponseDataError.class, new InteractorResult<GetResponseDataError>() {
                    @Override public void onResult(GetResponseDataError result) {
                        getView().hideLoading();
                        errorProccess(result.getError().getCode());
                        getView().showErrorHash(result.getError().getMessage());
                        System.out.println("ProfileSectionPresenter::error::" + result.getError().getMessage());
                    }
                })
                .error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
                    @Override public void onResult(NoNetworkConnectionError result) {
                        getView().hideLoading();
                        getView().showNoConnectionError(NoConnectionProfileSection.DELETE_USER);
                    }
                }).execute(interactorInvoker);
    }


    public void logoutUser() {
        getView().showLoading();
        new InteractorExecution<>(logoutInteractor)
                .result(new InteractorResult<GenericUserResponse>() {
                    @Override public void onResult(GenericUserResponse configuration) {
                        getView().hideLoading();
                        // Navigation comes before sendLogoutInfo, so the view gets the logout
                        // notice after it has been asked to leave.
                        getView().goToNewLogin();
                        getView().sendLogoutInfo();
                    }
                })
                .error(GetResponseDataError.class, new InteractorResult<GetResponseDataError>() {
                    @Override public void onResult(GetResponseDataError result) {
                        getView().hideLoading();
                        errorProccess(result.getError().getCode());
                        getView().showErrorHash(result.getError().getMessage());
                        System.out.println("ProfileSectionPresenter::error::" + result.getError().getMessage());
                    }
                })
                .error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
                    @Override public void onResult(NoNetworkConnectionError result) {
                        getView().hideLoading();
                        getView().showNoConnectionError(NoConnectionProfileSection.LOGOUT);
                    }
                }).execute(interactorInvoker);
    }

    /**
     * Codes 401 and 10009 both trigger goToNewLogin, and any other code does nothing. For example,
     * code 500 falls through the switch, and the caller's showErrorHash still runs.
     */
    public void errorProccess(int codeError) {
        switch (codeError) {
            case 401:
                getView().goToNewLogin();
                break;
            case 10009:
                getView().goToNewLogin();
                break;
        }
    }

    /**
     * Names the operation that hit NoNetworkConnectionError. Each value is used by exactly one
     * method: save, deleteUser, logoutUser and loadUser.
     */
    public enum NoConnectionProfileSection {SAVED_USER, DELETE_USER, LOGOUT, LOAD_USER}

    /**
     * Like the next two getters, this throws NullPointerException if called before user is set.
     */
    public String getCountry() {
        return user.getCountry();
    }
    public String getLanguage() {
        return user.getLanguage();
    }
    public String getAlwaysOnSecret() {
        return user.getAlwaysOnSecret();
    }
    public boolean isEditMode() {
        return isEditMode;
    }
}
