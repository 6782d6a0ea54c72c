/*
 * Wraps a MainView so that every call except initUi is packed into a Runnable and handed to the
 * ThreadSpec, which decides where and when the wrapped view runs it. Arguments pass through
 * unchanged, and the wrapper holds no state beyond the wrapped view and the ThreadSpec.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main;

import com.torravio.mcdonaldsbr.domain.entities.user.User;

import com.torravio.threaddecoratedview.views.ThreadSpec;
import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip public class DecoratedMainView implements MainView {

  private final MainView undecoratedView;
  private final ThreadSpec threadSpec;

  @DoNotStrip public DecoratedMainView(MainView undecoratedView, ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * Runs directly on the caller's thread, not through threadSpec.
   */
  @Override public void initUi() {
    this.undecoratedView.initUi();
  }

  @Override public void manageNavigationViewMenu() {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.manageNavigationViewMenu();
      }
    });
  }

  @Override
  public void showNoConnectionError() {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showNoConnectionError();
      }
    });
  }

  @Override public void showGetConfigurationDataError() {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetConfigurationDataError();
      }
    });
  }

  /**
   * Parameters are final so the anonymous Runnable can capture them for its later run.
   */
  @Override public void navigateToMustUpdateView(final String updateVersionText, final String androidStoreUrl) {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.navigateToMustUpdateView(updateVersionText, androidStoreUrl);
      }
    });
  }

  @Override public void doPlexureLogin(final User user) {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.doPlexureLogin(user);
      }
    });
  }
}
