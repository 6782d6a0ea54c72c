/*
 * A view decorator for the splash screen that forwards each call to the wrapped view. Four of its
 * five methods hand the call to the ThreadSpec, so the ThreadSpec decides which thread the real
 * view runs on. Only initUi runs directly on the caller's thread.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.splash;

import com.torravio.threaddecoratedview.views.ThreadSpec;
import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip public class DecoratedSplashView implements SplashView{

  private final SplashView undecoratedView;
  private final ThreadSpec threadSpec;

  /**
   * The pairing decides threading: SameThreadSpec keeps calls synchronous, while BackThreadSpec
   * starts a new thread for each forwarded call.
   */
  @DoNotStrip public DecoratedSplashView(SplashView undecoratedSplashView, ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedSplashView;
    this.threadSpec = threadSpec;
  }

  @Override public void initUi() {
    undecoratedView.initUi();
  }

  @Override public void showNoConnectionError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showNoConnectionError();
      }
    });
  }

  @Override public void showGetConfigurationDataError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetConfigurationDataError();
      }
    });
  }

  /**
   * The parameters are final so the anonymous Runnable can capture them and pass them on
   * unchanged.
   */
  @Override public void navigateToMustUpdateView(final String updateVersionText,
      final String androidStoreUrl) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.navigateToMustUpdateView(updateVersionText, androidStoreUrl);
      }
    });
  }

  @Override public void configurationDone() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.configurationDone();
      }
    });
  }
}
