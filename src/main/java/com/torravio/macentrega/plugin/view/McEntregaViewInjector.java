/*
 * Adapts ViewInjector to the GenericViewInjector contract. injectView wraps a view using the
 * threadSpec given at construction, while nullObjectPatternView delegates without it, so only
 * injection depends on that thread setting.
 */
package com.torravio.macentrega.plugin.view;

import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.threaddecoratedview.views.ThreadSpec;
import com.torravio.threaddecoratedview.views.ViewInjector;

public class McEntregaViewInjector implements GenericViewInjector {
  private ThreadSpec threadSpec;

  public McEntregaViewInjector(ThreadSpec threadSpec) {
    this.threadSpec = threadSpec;
  }

  @Override public <V> V injectView(V view) {
    return ViewInjector.inject(view, threadSpec);
  }

  @Override public <V> V nullObjectPatternView(V view) {
    return ViewInjector.nullObjectPatternView(view);
  }
}
