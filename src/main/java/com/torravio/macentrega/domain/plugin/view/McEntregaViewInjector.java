/*
 * Adapts the threaddecoratedview library to GenericViewInjector: injectView passes each view,
 * together with the ThreadSpec fixed at construction, to ViewInjector.inject, while
 * nullObjectPatternView forwards to ViewInjector.nullObjectPatternView without it.
 */
package com.torravio.macentrega.domain.plugin.view;

import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.threaddecoratedview.views.ThreadSpec;
import com.torravio.threaddecoratedview.views.ViewInjector;

public class McEntregaViewInjector implements GenericViewInjector {

  private ThreadSpec threadSpec;

  public McEntregaViewInjector(ThreadSpec threadSpec) {
    this.threadSpec = threadSpec;
  }

  @Override public <V> V injectView(V v) {
    return ViewInjector.inject(v,threadSpec);
  }

  @Override public <V> V nullObjectPatternView(V v) {
    return ViewInjector.nullObjectPatternView(v);
  }
}
