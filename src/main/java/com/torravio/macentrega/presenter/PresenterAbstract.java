/*
 * Fixes the library Presenter's view type to ViewInterface, so subclasses only forward a view
 * injector to the base constructor.
 */
package com.torravio.macentrega.presenter;

import com.torravio.interactorexecutor.base.Presenter;
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.macentrega.domain.plugin.view.ViewInterface;

public abstract class PresenterAbstract extends Presenter<ViewInterface> {

  public PresenterAbstract(GenericViewInjector viewInjector) {
    super(viewInjector);
  }
}
