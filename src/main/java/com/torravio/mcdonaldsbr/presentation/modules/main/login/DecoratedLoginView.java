/*
 * Wraps another LoginView and forwards every call to it. All calls except initUi are handed to a
 * ThreadSpec as a Runnable, so that spec decides where and when the wrapped view acts. Callers can
 * therefore use the view from any thread and leave the choice of thread to the spec they pass in.
 * The wrapper holds no state beyond the wrapped view and the spec, and each method passes its
 * arguments through unchanged.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.login;

import com.torravio.mcdonaldsbr.domain.entities.LoginResponse;
import com.torravio.mcdonaldsbr.presentation.validator.ErrorValidator;

import java.util.List;

import com.torravio.threaddecoratedview.views.ThreadSpec;
import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip
public class DecoratedLoginView implements LoginView {

  /**
   * The view that actually handles each call; every method here ends by invoking the same-named
   * method on it.
   */
  private final LoginView undecoratedView;
  /**
   * Runs the Runnable built by each forwarding method.
   */
  private final ThreadSpec threadSpec;

  @DoNotStrip
  public DecoratedLoginView(LoginView undecoratedView, ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  @Override
  public void initUi() {
    // Called directly on the caller's thread rather than through threadSpec, so initUi has
    // finished when this method returns; routing it through execute would make that timing depend
    // on the spec.
    undecoratedView.initUi();
  }

  @Override
  public void goToHome() {
    // Same pattern in every method below: the call is wrapped in an anonymous Runnable and given
    // to threadSpec, so this method may return before the view has acted, depending on the spec.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.goToHome();
      }
    });
  }

  @Override
  public void goToRegister() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.goToRegister();
      }
    });
  }

    @Override
    public void goToNewLogin() {
      threadSpec.execute(new Runnable() {
        @Override public void run() {
          undecoratedView.goToNewLogin();
        }
      });
    }

    @Override
  public void showError(final List<ErrorValidator> errors) {
    // The errors list is captured by reference and not copied, so if the Runnable runs later, the
    // view sees the list as it is at that moment.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showError(errors);
      }
    });
  }

    @Override
    public void showErrorHash(final String message) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showErrorHash(message);
            }
        });
    }

  @Override
  public void showResetPassword() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showResetPassword();
      }
    });
  }

  @Override
  public void showNoConnectionError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showNoConnectionError();
      }
    });
  }

  @Override
  public void showResetPasswordSuccess() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showResetPasswordSuccess();
      }
    });
  }

    @Override public void goRegisterActivity() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.goRegisterActivity();
            }
        });
    }

    @Override public void showLoading() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showLoading();
            }
        });
    }

    @Override public void hideLoading() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.hideLoading();
            }
        });
    }

    @Override public void hideErrorViews() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.hideErrorViews();
            }
        });
    }


    @Override public void sendMelrerelInfo(final String country, final String email) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.sendMelrerelInfo(country, email);
            }
        });
    }

    @Override public void clearPreferencesFacebookData() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.clearPreferencesFacebookData();
            }
        });
    }

    /**
     * The response object is forwarded as is; the wrapper neither reads nor checks it.
     */
    @Override public void doPlexureLogin(final LoginResponse loginResponse) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.doPlexureLogin(loginResponse);
            }
        });
    }
}
