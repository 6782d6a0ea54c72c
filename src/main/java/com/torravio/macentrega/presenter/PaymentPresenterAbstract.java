/*
 * Base for presenters whose view is a PaymentViewInterface; it only passes the view injector up to
 * the library's generic Presenter, typed on that view.
 */
package com.torravio.macentrega.presenter;

import com.torravio.interactorexecutor.base.Presenter;
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.macentrega.domain.plugin.view.PaymentViewInterface;

public abstract class PaymentPresenterAbstract extends Presenter<PaymentViewInterface> {

  public PaymentPresenterAbstract(GenericViewInjector viewInjector) {
    super(viewInjector);
  }
}
