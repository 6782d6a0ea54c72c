/*
 * Wraps an IntroView: initUi goes straight to the wrapped view on the calling thread, while
 * goToLogin and goToRegister are wrapped in Runnables and given to the ThreadSpec, which decides
 * where and when they run.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.intro;

import com.torravio.threaddecoratedview.views.ThreadSpec;
import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip public class DecoratedIntroView implements IntroView {
  private final IntroView undecoratedView;
  private final ThreadSpec threadSpec;

  @DoNotStrip public DecoratedIntroView(IntroView undecoratedView, ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  @Override public void initUi() {
    undecoratedView.initUi();
  }

  @Override public void goToLogin() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.goToLogin();
      }
    });
  }

  @Override public void goToRegister() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.goToRegister();
      }
    });
  }
}
