/*
 * Drives the registration screen. doRegister and doRegisterFacebook each check a
 * PresentationRegister with their own validator, then either show the error list on the view or
 * pass it to doGenericRegister. That method maps the form to a RegisterRequest, builds a
 * LoginRequest from it and loads both into the shared RegisterInteractor. It then shows a loader
 * and runs the interactor through the InteractorInvoker, with handlers for success, data errors
 * and no network. obtainCountries runs the configuration interactor the same way to fill the
 * country spinner, and errorProccess turns business error codes from either call into view
 * actions.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.register;

import com.torravio.gggjavalib.business.model.BusinessError;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;
import com.torravio.mcdonaldsbr.domain.entities.LoginRequest;
import com.torravio.mcdonaldsbr.domain.entities.LoginResponse;
import com.torravio.mcdonaldsbr.domain.entities.RegisterRequest;
import com.torravio.mcdonaldsbr.domain.interactors.errors.GetResponseDataError;
import com.torravio.mcdonaldsbr.domain.interactors.register.GetConfigurationInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.register.RegisterInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorExecution;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.analytics.TagAnalytics;
import com.torravio.mcdonaldsbr.presentation.entities.PresentationRegister;
import com.torravio.mcdonaldsbr.presentation.entities.mappers.PresentationRegisterMapper;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.Presenter;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;
import com.torravio.mcdonaldsbr.presentation.validator.Validator;
import com.torravio.mcdonaldsbr.presentation.validator.register.RegisterFacebookValidator;
import com.torravio.mcdonaldsbr.presentation.validator.register.RegisterValidator;

import es.torravio.zeus.core.interactors.InteractorResult;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;

import java.util.List;

public class RegisterPresenter extends Presenter<RegisterView> {

  private final InteractorInvoker interactorInvoker;
  /**
   * Request data reaches this interactor through setters before each execution rather than per
   * call, so it holds whatever doGenericRegister set last.
   */
  private final RegisterInteractor registerInteractor;
  private final GetConfigurationInteractor getConfigurationInteractor;
  private final PresentationRegisterMapper registerMapper;
  /**
   * Both validators are held as the general Validator type; an empty returned list means the input
   * passed.
   */
  private final Validator registerValidator;
  private final Validator registerFacebookValidator;
  private final AnalyticsManager analyticsManager;

  public RegisterPresenter(GenericViewInjector viewInjector,
      RegisterValidator registerValidator, RegisterFacebookValidator registerFacebookValidator,
      PresentationRegisterMapper registerMapper, InteractorInvoker interactorInvoker,
      RegisterInteractor registerInteractor, GetConfigurationInteractor getConfigurationInteractor,
      AnalyticsManager analyticsManager) {
    super(viewInjector);
    this.interactorInvoker = interactorInvoker;
    this.registerInteractor = registerInteractor;
    this.getConfigurationInteractor = getConfigurationInteractor;
    this.registerMapper = registerMapper;
    this.registerValidator = registerValidator;
    this.registerFacebookValidator = registerFacebookValidator;
    this.analyticsManager = analyticsManager;
  }

  @Override
  public void onViewAttached() {
    getView().initUi();
    analyticsManager.setEvent(TagAnalytics.NAV_SESION_REGISTRAR);
  }

  /**
   * Builds the LoginRequest from the same grant type, email, device id, password, token and user
   * id as the RegisterRequest; other register fields are not carried over.
   */
  private LoginRequest registerRequestToLoginRequestMapper(RegisterRequest registerRequest) {
    LoginRequest loginRequest = new LoginRequest();
    loginRequest.setGrantType(registerRequest.getGrantType());
    loginRequest.setEmail(registerRequest.getEmail());
    loginRequest.setDeviceId(registerRequest.getDeviceId());
    loginRequest.setPassword(registerRequest.getPassword());
    loginRequest.setToken(registerRequest.getToken());
    loginRequest.setUserId(registerRequest.getUserId());
    return loginRequest;
  }

  /**
   * For example, a form that yields 2 validation errors sends both to showError(List) and no
   * request is made; an empty list goes straight to doGenericRegister.
   */
  public void doRegister(final PresentationRegister presentationRegister) {
    List<ErrorValidator> errorValidator = registerValidator.validate(presentationRegister);
    if (errorValidator.size() > 0) {
      getView().showError(errorValidator);
    } else {
      doGenericRegister(presentationRegister);
    }
  }

  /**
   * Same flow as doRegister; only the validator differs, and both end in doGenericRegister.
   */
  public void doRegisterFacebook(final PresentationRegister presentationRegisterFacebook) {
    List<ErrorValidator> errorValidator = registerFacebookValidator.validate(presentationRegisterFacebook);
    if (errorValidator.size() > 0) {
      getView().showError(errorValidator);
    } else {
      doGenericRegister(presentationRegisterFacebook);
    }
  }

  /**
   * Both requests are set on the interactor before execute is called. showLoading comes first so
   * that the hideLoading in each handler balances it.
   */
  private void doGenericRegister(final PresentationRegister presentationRegister) {

    RegisterRequest registerRequest = registerMapper.dataToModel(presentationRegister);
    LoginRequest loginRequest = registerRequestToLoginRequestMapper(registerRequest);
    registerInteractor.setRegisterRequestData(registerRequest);
    registerInteractor.setLoginRequestData(loginRequest);

    getView().showLoading();

    new InteractorExecution<LoginResponse>(registerInteractor)
        .result(new InteractorResult<LoginResponse>() {
          @Override
          public void onResult(LoginResponse registerResponse) {
            getView().hideLoading();

            // Compared case-insensitively, so "PASSWORD" also clears the stored Facebook data; a
            // null grant type here would throw NullPointerException.
            if (presentationRegister.getGrantType().equalsIgnoreCase("password")) {
              getView().clearPreferencesFacebookData();
            }
            getView().sendRequestSignUp(registerResponse);
            System.out.println("RegisterPresenter::onResult::(" + "Id:" + registerResponse.getId() + ")");
          }
        }).error(GetResponseDataError.class, new InteractorResult<GetResponseDataError>() {
      @Override
      public void onResult(GetResponseDataError error) {
        getView().hideLoading();
        errorProccess(error.getError());
        System.out.println("RegisterPresenter::error::(" + error.getError().getMessage() + ")");
      }
    }).error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
      @Override
      public void onResult(NoNetworkConnectionError error) {
        getView().hideLoading();
        getView().showNoConnectionError();
      }
    })
        .execute(interactorInvoker);
  }

  /**
   * Each handler calls hideLoading, so a loader shown before this call is cleared whatever the
   * outcome.
   */
  public void obtainCountries() {

    new InteractorExecution<Configuration>(getConfigurationInteractor)
        .result(new InteractorResult<Configuration>() {
          @Override
          public void onResult(Configuration configuration) {
            getView().hideLoading();
            getView().fillCountriesSpinner(configuration.getCountries());
            System.out.println("RegisterPresenter::onResult::"+configuration.getCountries()+")");
          }
        }).error(GetResponseDataError.class, new InteractorResult<GetResponseDataError>() {
      @Override
      public void onResult(GetResponseDataError error) {
        getView().hideLoading();
        errorProccess(error.getError());
        System.out.println("RegisterPresenter::error::"+error.getError().getMessage());
      }
    }).error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
      @Override
      public void onResult(NoNetworkConnectionError error) {
        getView().hideLoading();
        getView().showNoConnectionError();
      }
    })
        .execute(interactorInvoker);
  }

  /**
   * Maps a business error code to one view action: 401 calls goToNewLogin, 10007 calls
   * showErrorHash with the text "10007", 10100 calls showUserExistsError with the server message,
   * and any other code calls showErrorHash with the server message.
   */
  private void errorProccess(BusinessError error) {
    switch (error.getCode()) {
      case 401:
        getView().goToNewLogin();
        break;
      case 10007:
        // The 10007 and default branches skip the call when no view is attached; the 401 and 10100
        // branches call the view without that check.
        if (getView() != null) {
          getView().showErrorHash(String.valueOf(10007));
        }
        break;
      case 10100:
        getView().showUserExistsError(error.getMessage());
        break;
      default:
        if (getView() != null) {
          getView().showErrorHash(error.getMessage());
        }
        break;
    }
  }
}
