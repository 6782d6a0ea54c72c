/*
 * Validates the personal data form and saves it in two steps: a server call through an interactor,
 * then a save through a UserManagementListener. validateDataToSend collects every input error and
 * reports them together. When there are none, it copies the phone into the filter and builds the
 * ApiUserData that sendData later saves. It sends only when the data changed or no stored Personal
 * record can be read. The listener must be set with setUserManagementListener before a validation
 * passes or a send succeeds, since both read it.
 */
package com.torravio.macentrega.presenter;

import com.torravio.interactorexecutor.base.invoker.InteractorExecution;
import com.torravio.interactorexecutor.base.invoker.InteractorResult;
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.interactorexecutor.invoker.InteractorInvokerImp;
import com.torravio.macentrega.domain.InteractorAddPersonal;
import com.torravio.macentrega.domain.InteractorErrorCart;
import com.torravio.macentrega.domain.InteractorFactory;
import com.torravio.macentrega.domain.InteractorMcEntregaError;
import com.torravio.macentrega.domain.model.CountryCodeEnum;
import com.torravio.macentrega.dto.ApiUserData;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.McDeliveryUIInputsError;
import com.torravio.macentrega.dto.PersonalData;
import com.torravio.macentrega.enums.ErrorViewEnum;
import com.torravio.macentrega.listeners.UserManagementListener;
import com.torravio.macentrega.presentation.validator.Validator;
import com.torravio.macentrega.repository.Personal;
import com.torravio.macentrega.repository.PersonalRepository;
import com.torravio.macentrega.repository.PersonalRepositoryInterface;
import com.torravio.macentrega.utils.PersonalDataUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PersonalDataPresenter extends PresenterAbstract implements PersonalDataPresenterInterface {


    private InteractorInvokerImp interactorInvoker;
    /**
     * Supplies the current user for change detection and receives the second save step; null until
     * setUserManagementListener is called.
     */
    private UserManagementListener userManagementListener;
    /**
     * Built by fillApiUserData in a passing validation and read by sendData's success callback, so
     * it holds the data from the last validation that passed.
     */
    private ApiUserData apiUserData;

    public PersonalDataPresenter(GenericViewInjector view) {
        super(view);
        interactorInvoker = InteractorFactory.build();
    }

    @Override
    public void find(Filter filter) {

    }

    @Override
    public void validateDataToSend(PersonalData personalData, Filter filter) {

        // Failed checks are gathered rather than returned one by one, so the view gets every bad
        // field in a single McDeliveryUIInputsError.
        List<ErrorViewEnum> errors = new ArrayList<>();

        Validator validator = new Validator(personalData.getEmail()).validEmail("");
        // check() is true when every rule passed, so a false result is the failure, as for the
        // document below.
        if (!validator.check()) {
            errors.add(ErrorViewEnum.INVALID_EMAIL_ERROR);
        }

        // A null confirmation skips this check; both sides are trimmed, so surrounding spaces
        // never count as a mismatch.
        if (personalData.getEmailConfirmation() != null && !personalData.getEmail().trim().equals(personalData.getEmailConfirmation().trim())) {
            errors.add(ErrorViewEnum.CONFIRMATION_EMAIL_ERROR);
        }

        // Brazil skips the document check; every other country runs a trimmed length check with
        // bounds 5 and 12.
        if (!filter.getVtexUtils().getCountryCode().equals(CountryCodeEnum.BRAZIL.getCode())) {
            validator = new Validator(personalData.getDocument().trim()).minLength(5, "").maxLength(12, "");
            if (!validator.check()) {
                errors.add(ErrorViewEnum.INVALID_DOCUMENT_ERROR);
            }
        }

        if (errors.isEmpty()) {
            // The phone is copied into the filter's personal data, so the filter later handed to
            // sendData carries the value from the form.
            filter.getVtexUtils().getPersonalData().setPhone(personalData.getPhone());

            // Filled before either branch, because sendData's success callback reads apiUserData.
            fillApiUserData(personalData);

            if (userChangedSomeData(personalData)) {
                sendData(filter);
            } else {
                // When nothing changed, sending still happens if the repository returns null,
                // returns an empty list or throws; only a found Personal record lets the view
                // succeed without a call.
                PersonalRepositoryInterface repositoryPersonal = new PersonalRepository();
                List<Personal> resultsPersonal;
                try {
                    resultsPersonal = repositoryPersonal.find();

                    if (resultsPersonal == null || resultsPersonal.isEmpty()) {
                        sendData(filter);
                    } else {
                        getView().success(null);
                    }
                } catch (Exception e) {
                    sendData(filter);
                }
            }

        } else {
            getView().error(new McDeliveryUIInputsError(errors));
        }
    }

    private boolean userChangedSomeData(PersonalData personalData) {
        PersonalData user = userManagementListener.getUser();

        // Name, phone prefix, phone and document are compared, but email and last name are not, so
        // changing only those does not by itself trigger sending.
        if (!personalData.getName().equals(user.getName())) return true;

        // A null stored prefix becomes an empty string, so any non-empty form prefix counts as a
        // change; plus signs are stripped on both sides, so "+55" matches a stored "55".
        String userPhonePrefix = user.getPhonePrefix() != null ? user.getPhonePrefix().replace("+", "") : "";
        if (!personalData.getPhonePrefix().replace("+", "").equals(userPhonePrefix)) return true;

        if (!personalData.getPhone().equals(user.getPhone())) return true;
        if (!personalData.getDocument().equals(user.getDocument())) return true;

        return false;
    }

    private void fillApiUserData(final PersonalData personalData) {
        apiUserData = new ApiUserData();
        apiUserData.setCpf(personalData.getDocument());
        apiUserData.setFirstname(personalData.getName());
        apiUserData.setEmail(personalData.getEmail());
        apiUserData.setLastname(personalData.getLastName());
        apiUserData.setPhoneNumberPrefix(personalData.getCountryPrefix());
        apiUserData.setPhoneNumber(PersonalDataUtils.removePhoneMask(personalData.getPhone()));
    }

    @Override
    public void sendData(final Filter filter) {
        // Progress is shown first; every outcome below ends in a success, error or login-needed
        // call on the view.
        this.getView().showProgress();

        InteractorAddPersonal interactorPersonal = new InteractorAddPersonal(filter);
        InteractorExecution interactorExecution = new InteractorExecution(interactorPersonal);

        interactorExecution.result(new InteractorResult<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                Timber.i("println onResult: " + aBoolean);
                // A false result skips the listener save and reports FAILED_ADD_PERSONAL_DATA
                // directly.
                if (aBoolean) {
                    Timber.i("println aBoolean: true");
                    // Second step: the ApiUserData built during validation is saved through the
                    // listener, and its callback decides the final result shown to the view.
                    userManagementListener.saveUser(apiUserData, new UserManagementListener.OnSavedUserResponseCallback() {
                        @Override
                        public void onSavedUser(boolean isSuccessful) {
                            Timber.i("println onSavedUser: " + isSuccessful);

                            if (isSuccessful) {
                                Timber.i("println isSuccessful: true");

                                getView().success(null);
                            } else {
                                Timber.i("println isSuccessful: false");

                                getView().error(new McDeliveryError(ErrorViewEnum.FAILED_ADD_PERSONAL_DATA));
                            }
                        }

                        @Override
                        public void onLoginNeeded() {
                            Timber.i("println onLoginNeeded: ");

                            // The listener reports that a login is needed, and the view is told to
                            // ask for one instead of getting a success or an error.
                            getView().onLoginNeeded();
                        }
                    });
                } else {
                    Timber.i("println aBoolean: false");

                    getView().error(new McDeliveryError(ErrorViewEnum.FAILED_ADD_PERSONAL_DATA));
                }
            }
        }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorErrorCart>() {
            @Override
            public void onResult(InteractorErrorCart interactorErrorCart) {
                getView().error(new McDeliveryError(interactorErrorCart.getError().getMessage()));
            }
        }).execute(interactorInvoker);
    }

    @Override
    public Boolean allDataFilles(PersonalData personalData) {
        // True only when all six fields are non-blank after trimming; a null field throws a
        // NullPointerException rather than counting as empty.
        return (!personalData.getEmail().trim().isEmpty() && !personalData.getName().trim().isEmpty() &&
                !personalData.getLastName().trim().isEmpty() && !personalData.getDocument().trim().isEmpty() &&
                !personalData.getPhone().trim().isEmpty() && !personalData.getCountryPrefix().trim().isEmpty());
    }

    @Override
    public void onViewAttached() {

    }

    public void setUserManagementListener(UserManagementListener userManagementListener) {
        this.userManagementListener = userManagementListener;
    }
}
