/*
 * Drives the configuration screen: it loads the signed-in user and then the country list, saves a
 * modified user, and logs the user out. Each request builds an InteractorExecution with a result
 * handler and one handler per error type, then runs it on the shared InteractorInvoker. The user
 * and countries fields are filled by these callbacks in a fixed chain, loadUser then
 * obtainCountries, and save later reads countries. A GetResponseDataError with code 401 sends the
 * view to login, other failures show a message or a no-connection notice, and every error handler
 * of a request that showed loading hides it.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.configuration;

import com.torravio.gggjavalib.business.model.BusinessContentType;
import com.torravio.mcdonaldsbr.domain.entities.Configuration;
import com.torravio.mcdonaldsbr.domain.entities.Country;
import com.torravio.mcdonaldsbr.domain.entities.GenericUserResponse;
import com.torravio.mcdonaldsbr.domain.entities.user.User;
import com.torravio.mcdonaldsbr.domain.interactors.errors.GetResponseDataError;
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

import es.torravio.zeus.core.coupons.interactors.errors.GenericResponseDataError;
import es.torravio.zeus.core.interactors.InteractorResult;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class ConfigurationPresenter extends Presenter<ConfigurationSectionView> {

  private final InteractorInvoker interactorInvoker;
  private final GetConfigurationInteractor getConfigurationInteractor;
  private final GetUserInteractor getUserInteractor;
  private final LogoutInteractor logoutInteractor;
  private final SaveUserInteractor saveUserInteractor;
  private final AnalyticsManager analyticsManager;
  /**
   * Null until loadUser succeeds; it is replaced on each successful load and passed to the view
   * together with the country list.
   */
  private User user;

  /**
   * Null until obtainCountries succeeds; save copies it, so save expects the load chain to have
   * completed first.
   */
  private List<Country> countries;

  public ConfigurationPresenter(GenericViewInjector genericViewInjector,
      InteractorInvoker interactorInvoker, GetUserInteractor getUserInteractor,
      SaveUserInteractor saveUserInteractor, GetConfigurationInteractor getConfigurationInteractor,
      LogoutInteractor logoutInteractor, AnalyticsManager analyticsManager) {
    super(genericViewInjector);
    this.interactorInvoker = interactorInvoker;
    this.getUserInteractor = getUserInteractor;
    this.saveUserInteractor = saveUserInteractor;
    this.getConfigurationInteractor = getConfigurationInteractor;
    this.logoutInteractor = logoutInteractor;
    this.analyticsManager = analyticsManager;
  }

  /**
   * Runs when the view attaches: the UI is initialised first, then the navigation analytics event
   * is recorded.
   */
  @Override public void onViewAttached() {
    getView().initUi();
    analyticsManager.setEvent(TagAnalytics.NAV_CONFIGURACION);
  }

  /**
   * Called only from loadUser's success handler, so user is already set when the spinner is filled
   * with the countries and that user.
   */
  private void obtainCountries() {

    // The loading indicator shown here is hidden in the success handler and in both error
    // handlers.
    getView().showLoading();
    new InteractorExecution<>(getConfigurationInteractor).result(new InteractorResult<Configuration>() {
      @Override public void onResult(Configuration response) {

        countries = response.getCountries();
        getView().hideLoading();
        getView().fillCountriesSpinner(countries, user);

        System.out.println("ProfileSectionPresenter::onResult::" + response.getCountries() + ")");
      }
    })
        .error(GetResponseDataError.class, new InteractorResult<GetResponseDataError>() {
          @Override public void onResult(GetResponseDataError response) {

            getView().hideLoading();
            // For code 401 this requests the login screen and the message below is still shown;
            // any other code only shows the message.
            ErrorProccess(response.getError().getCode());
            getView().showErrorHash(response.getError().getMessage());

            System.out.println("ProfileSectionPresenter::error::" + response.getError().getMessage());
          }
        })
        .error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
          @Override public void onResult(NoNetworkConnectionError noNetworkConnectionError) {
            getView().hideLoading();
            getView().showNoConnectionError();
          }
        }).execute(interactorInvoker);
  }

  /**
   * Entry point of the load chain: it stores the fetched user and only then requests the
   * countries, so no country request is made when the user fetch fails.
   */
  public void loadUser() {
    new InteractorExecution<>(getUserInteractor).result(new InteractorResult<User>() {
      @Override public void onResult(User user) {

        ConfigurationPresenter.this.user = user;
        obtainCountries();
      }
    }).error(GenericResponseDataError.class, new InteractorResult<GenericResponseDataError>() {
      @Override public void onResult(GenericResponseDataError error) {
        // An error whose business content type is EXCEPTION_CONTENT is reported as a session
        // error; any other type shows its own message.
        if (error.getError().getBusinessContentType().equals(BusinessContentType.EXCEPTION_CONTENT)) {
          getView().showErrorSession();
        } else {
          getView().showErrorHash(error.getError().getMessage());
        }
      }
    }).execute(interactorInvoker);
  }

  /**
   * Logout del Usario
   */
  public void logoutUser() {

    // Shown before the request; each handler hides it before navigating or reporting the failure.
    getView().showLoading();
    new InteractorExecution<>(logoutInteractor).result(new InteractorResult<GenericUserResponse>() {
      @Override public void onResult(GenericUserResponse logoutResponse) {
        getView().hideLoading();
        getView().goToNewLogin();
      }
    })
        .error(GetResponseDataError.class, new InteractorResult<GetResponseDataError>() {
          @Override public void onResult(GetResponseDataError error) {
            getView().hideLoading();
            ErrorProccess(error.getError().getCode());
            getView().showErrorHash(error.getError().getMessage());
          }
        })
        .error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
          @Override public void onResult(NoNetworkConnectionError noNetworkConnectionError) {
            getView().hideLoading();
            getView().showNoConnectionError();
          }
        })
        .execute(interactorInvoker);
  }

  public User getUser (){
    return user;
  }

  /**
   * Records the selection event at once, hands the user to the save interactor and runs it; the
   * change event is recorded only on success.
   */
  public void save(User modifiedUser) {
    analyticsManager.setEvent(TagAnalytics.NAV_PAIS_SELECCIONAR);
    // The interactor takes its input through this setter, so the user has to be set before execute
    // runs it.
    saveUserInteractor.setUser(modifiedUser);
    getView().showLoading();
    new InteractorExecution<>(saveUserInteractor).result(new InteractorResult<User>() {
      @Override public void onResult(User user) {

        // Copies the loaded countries into a new list holding the same Country objects, so the
        // view receives a list separate from the countries field; three loaded countries give a
        // new three-element list.
        List<Country> allCountries = new ArrayList<>();
        for (Country country : countries){
          allCountries.add(country);
        }

        // The view is updated with the user that was submitted, not with the user returned by the
        // interactor.
        getView().updateInfo(modifiedUser, allCountries);
        getView().showAlertSavedUserDone();
        analyticsManager.setEvent(TagAnalytics.NAV_PAIS_CAMBIAR);
      }
    }).error(GenericResponseDataError.class, new InteractorResult<GenericResponseDataError>() {
      @Override public void onResult(GenericResponseDataError error) {
        getView().hideLoading();
        getView().showAlertError();
      }
    }).error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
      @Override public void onResult(NoNetworkConnectionError noNetworkConnectionError) {
        getView().hideLoading();
        getView().showNoConnectionError();
      }
    }).execute(interactorInvoker);
  }

  /**
   * Maps an HTTP status code to navigation: 401 (HTTP_UNAUTHORIZED) opens the login screen, and
   * any other code, such as 500, does nothing.
   */
  private void ErrorProccess(int Code) {
    switch (Code) {
      case HttpURLConnection.HTTP_UNAUTHORIZED:
        getView().goToNewLogin();
        break;
      default:
        break;
    }
  }
}
