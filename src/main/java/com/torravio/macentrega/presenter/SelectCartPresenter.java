/*
 * Loads a cart order for display. find shows progress, builds an InteractorSelectCartProduct from
 * the filter's getVtexUtils value and executes it through the invoker made at construction. A
 * Pedido result goes to the view's success, and any InteractorMcEntregaError becomes a generic
 * error.
 */
package com.torravio.macentrega.presenter;

import com.torravio.interactorexecutor.base.invoker.InteractorExecution;
import com.torravio.interactorexecutor.base.invoker.InteractorResult;
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.interactorexecutor.invoker.InteractorInvokerImp;
import com.torravio.macentrega.domain.InteractorFactory;
import com.torravio.macentrega.domain.InteractorMcEntregaError;
import com.torravio.macentrega.domain.InteractorSelectCartProduct;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.enums.ErrorViewEnum;
import com.torravio.macentrega.repository.Pedido;

public class SelectCartPresenter extends PresenterAbstract implements PresenterInterface {
  private InteractorInvokerImp interactorInvoker;

  public SelectCartPresenter(GenericViewInjector viewInjector) {
    super(viewInjector);
    // One invoker per presenter, reused by every find.
    interactorInvoker = InteractorFactory.build();
  }

  /**
   * Nothing is prepared on attach; find depends only on its filter.
   */
  @Override public void onViewAttached() {

  }

  @Override public void find(Filter filter) {
    getView().showProgress();

    InteractorSelectCartProduct interactor = new InteractorSelectCartProduct(filter.getVtexUtils());

    new InteractorExecution<>(interactor).result(new InteractorResult<Pedido>() {
      // Unlike SendPaymentPresenter, these callbacks call the view directly without posting to the
      // main looper.
      @Override public void onResult(Pedido pedido) {
        getView().success(pedido);
      }
    }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
      @Override public void onResult(InteractorMcEntregaError interactorMcEntregaError) {
        // The specific cause is discarded; the view always receives UNKNOWN_ERROR.
        getView().error(new McDeliveryError(ErrorViewEnum.UNKNOWN_ERROR));
      }
    }).execute(interactorInvoker);
  }
}
