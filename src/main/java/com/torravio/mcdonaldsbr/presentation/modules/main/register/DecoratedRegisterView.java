/*
 * Wraps a RegisterView and forwards every call to it unchanged. Every method except initUi wraps
 * its call in an anonymous Runnable and passes it to threadSpec.execute, so the ThreadSpec decides
 * how and when the wrapped view receives the call. initUi is the one call invoked directly on the
 * caller's thread. Arguments are declared final so the Runnables can capture them. The Runnables
 * hold the caller's references rather than copies, so a list changed after the call but before the
 * Runnable runs reaches the view in its changed state.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.register;

import com.torravio.mcdonaldsbr.domain.entities.Country;
import com.torravio.mcdonaldsbr.domain.entities.LoginResponse;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;

import java.util.List;

import com.torravio.threaddecoratedview.views.ThreadSpec;
import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip
public class DecoratedRegisterView implements RegisterView {

  /**
   * The view that does the real work; every method here ends in a call to it.
   */
  private final RegisterView undecoratedView;
  /**
   * Runs each forwarded Runnable; every method but initUi goes through it.
   */
  private final ThreadSpec threadSpec;

  @DoNotStrip
  public DecoratedRegisterView(RegisterView undecoratedView, ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * Called synchronously, so the wrapped view's UI set-up is done before this method returns,
   * unlike every other call here.
   */
  @Override
  public void initUi() {
    undecoratedView.initUi();
  }

  /**
   * The two showError overloads are chosen at compile time by argument type, and each Runnable
   * calls the matching overload on the wrapped view.
   */
  @Override
  public void showError(final List<ErrorValidator> errors) {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showError(errors);
      }
    });
  }

  @Override
  public void showError(final String message) {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showError(message);
      }
    });
  }

  @Override
  public void showErrorHash(final String hash) {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showErrorHash(hash);
      }
    });
  }

  @Override
  public void showErrorBirhdate(final String birhdate) {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showErrorBirhdate(birhdate);
      }
    });
  }

  @Override
  public void goToNewLogin() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.goToNewLogin();
      }
    });
  }

  @Override
  public void showNoConnectionError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showNoConnectionError();
      }
    });
  }

  @Override
  public void showNotificationsDialog() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showNotificationsDialog();
      }
    });
  }

  /**
   * showLoading and hideLoading are submitted as separate Runnables, so their order on the wrapped
   * view follows the order in which threadSpec runs what it is given.
   */
  @Override
  public void showLoading() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showLoading();
      }
    });
  }

  @Override
  public void hideLoading() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.hideLoading();
      }
    });
  }

  @Override
  public void hideErrorViews() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.hideErrorViews();
      }
    });
  }

  @Override
  public void setDateTimeField() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.setDateTimeField();
      }
    });
  }

  @Override
  public void goToHome() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.goToHome();
      }
    });
  }

  @Override
  public void fillCountriesSpinner(final List<Country> countries) {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.fillCountriesSpinner(countries);
      }
    });
  }

  @Override
  public void hidePasswordFields() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.hidePasswordFields();
      }
    });
  }

  @Override
  public void showPasswordFields() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showPasswordFields();
      }
    });
  }

  @Override
  public void goToTermsConditions(final String title) {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.goToTermsConditions(title);
      }
    });
  }

  @Override
  public void showUserExistsError(final String error) {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showUserExistsError(error);
      }
    });
  }

  /**
   * RegisterPresenter calls this before sendRequestSignUp on password registrations, so both
   * Runnables are submitted in that order.
   */
  @Override
  public void clearPreferencesFacebookData() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.clearPreferencesFacebookData();
      }
    });
  }

  /**
   * The LoginResponse from a successful registration is passed through untouched;
   * RegisterPresenter calls this right after hideLoading.
   */
  @Override
  public void sendRequestSignUp(final LoginResponse registerResponse) {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.sendRequestSignUp(registerResponse);
      }
    });
  }
}
