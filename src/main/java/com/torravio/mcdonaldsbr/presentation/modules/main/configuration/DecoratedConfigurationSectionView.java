/*
 * Wraps another ConfigurationSectionView and forwards each call to the same-named method on it,
 * passing every call except initUi to the ThreadSpec as a Runnable so the ThreadSpec decides which
 * thread runs it. Each Runnable captures the arguments as final values, so the wrapped view
 * receives the same objects the caller passed.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.configuration;

import com.torravio.mcdonaldsbr.domain.entities.Country;
import com.torravio.mcdonaldsbr.domain.entities.user.User;

import java.util.List;

import com.torravio.threaddecoratedview.views.ThreadSpec;
import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

/**
 * Generated class for make the View calls in other thread to his UI thread
 */
@DoNotStrip public class DecoratedConfigurationSectionView implements ConfigurationSectionView {

  /**
   * The view that actually performs each operation; every method here ends by calling it.
   */
  private final ConfigurationSectionView undecoratedView;
  /**
   * Decides where and when the wrapped calls run; this class only hands it Runnables.
   */
  private final ThreadSpec threadSpec;

  @DoNotStrip public DecoratedConfigurationSectionView(ConfigurationSectionView undecoratedView,
      ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * Unlike the other methods, initUi calls the wrapped view directly on the calling thread,
   * without the ThreadSpec.
   */
  @Override public void initUi() {
    undecoratedView.initUi();
  }

  @Override public void showAlertError() {

    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showAlertError();
      }
    });
  }

  /**
   * The list and user are captured by reference, so changes made to them before the Runnable runs
   * are seen by the wrapped view.
   */
  @Override public void fillCountriesSpinner(final List<Country> countries, final User user) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.fillCountriesSpinner(countries, user);
      }
    });
  }

  @Override public void goToNewLogin() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.goToNewLogin();
      }
    });
  }

  @Override public void goToMainActivity() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.goToMainActivity();
      }
    });
  }

  @Override public void showErrorHash(final String msj) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showErrorHash(msj);
      }
    });
  }

  @Override public void showNoConnectionError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showNoConnectionError();
      }
    });
  }

  @Override public void showErrorSession() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showErrorSession();
      }
    });
  }

  /**
   * showLoading and hideLoading are both submitted to the ThreadSpec, so they take effect in
   * whatever order the ThreadSpec runs its Runnables.
   */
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

  @Override public void showAlertSavedUserDone() {

    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showAlertSavedUserDone();
      }
    });
  }

  @Override public void updateInfo(final User modifiedUser, final List<Country> allCountries) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.updateInfo(modifiedUser, allCountries);

      }
    });
  }
}
