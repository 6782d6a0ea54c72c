/*
 * Presenter with no view that deletes the current order through InterectorDeletePedido. The
 * success and error callbacks are both empty, so callers get no signal of the outcome.
 */
package com.torravio.macentrega.presenter;

import com.torravio.interactorexecutor.base.invoker.InteractorExecution;
import com.torravio.interactorexecutor.base.invoker.InteractorResult;
import com.torravio.interactorexecutor.invoker.InteractorInvokerImp;
import com.torravio.macentrega.domain.InteractorFactory;
import com.torravio.macentrega.domain.InteractorMcEntregaError;
import com.torravio.macentrega.domain.InterectorDeletePedido;
import com.torravio.macentrega.utils.VtexUtils;

public class ClearCartPresenter {

  /**
   * Built in the constructor. This presenter takes no view injector, unlike the PresenterAbstract
   * subclasses.
   */
  private InteractorInvokerImp interactorInvoker;

  public ClearCartPresenter() {
    interactorInvoker = InteractorFactory.build();
  }

  /**
   * Returns right after execute is called. The Boolean result and any InteractorMcEntregaError are
   * both ignored.
   */
  public void cleanCart(VtexUtils vtexUtils) {

    InterectorDeletePedido interectorDeletePedido = new InterectorDeletePedido(vtexUtils);

    new InteractorExecution<>(interectorDeletePedido).
        result(new InteractorResult<Boolean>() {
          @Override public void onResult(Boolean aBoolean) {

          }
        })
        .error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
          @Override public void onResult(InteractorMcEntregaError error) {
          }
        }).execute(interactorInvoker);
  }
}
