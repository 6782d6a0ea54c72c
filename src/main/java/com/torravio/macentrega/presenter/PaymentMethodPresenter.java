/*
 * Loads the payment options and checks promotions for the payment method screen, each through its
 * own interactor run on an invoker from InteractorFactory. Both methods show progress on the view
 * before starting. They then pass the result object to getView().success or turn an interactor
 * error into an McDeliveryError. The two paths report errors differently: find always shows a
 * fixed error value, while verifyPromo forwards the interactor's message.
 */
package com.torravio.macentrega.presenter;

import com.torravio.interactorexecutor.base.invoker.InteractorExecution;
import com.torravio.interactorexecutor.base.invoker.InteractorResult;
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.interactorexecutor.invoker.InteractorInvokerImp;
import com.torravio.macentrega.domain.InteractorFactory;
import com.torravio.macentrega.domain.InteractorMcEntregaError;
import com.torravio.macentrega.domain.InteractorTypePayment;
import com.torravio.macentrega.domain.InteractorVerifyPromo;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.GroupPaymentData;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.OrderFormDTO;
import com.torravio.macentrega.enums.ErrorViewEnum;

public class PaymentMethodPresenter extends PresenterAbstract implements PaymentMethodPresenterInterface {

  private InteractorInvokerImp interactorInvoker;

  public PaymentMethodPresenter(GenericViewInjector view) {
    super(view);
    interactorInvoker = InteractorFactory.build();
  }

  @Override public void onViewAttached() {
    getView().initUI();
  }

 @Override
  public void find(Filter filter) {
    // Progress is shown before the interactor starts; neither callback below hides it, so ending
    // it is left to the view's success and error handling.
    getView().showProgress();

    InteractorTypePayment interactorProduct = new InteractorTypePayment(filter);
    InteractorExecution interactorExecution = new InteractorExecution(interactorProduct);

    interactorExecution.result(new InteractorResult<GroupPaymentData>() {
      @Override public void onResult(GroupPaymentData groupPaymentData) {
        // The GroupPaymentData is passed to the view unchanged.
        getView().success(groupPaymentData);
      }
    })
            .error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
              @Override public void onResult(InteractorMcEntregaError interactorError) {
                // The interactor's error is not read; a fixed RECOMMENDEDS_ERROR is shown, so
                // every failure of this load looks the same to the user.
                getView().error(new McDeliveryError(ErrorViewEnum.RECOMMENDEDS_ERROR));
              }
            })
            .execute(interactorInvoker);
  }

  @Override public void verifyPromo(Filter filter, boolean isPickUpOrder) {
    getView().showProgress();

    InteractorVerifyPromo interactorVerifyPromo = new InteractorVerifyPromo(filter);
    // The pick-up flag is set on the interactor before it is wrapped in the execution and run.
    interactorVerifyPromo.setPickUpOrder(isPickUpOrder);

    InteractorExecution interactorExecution = new InteractorExecution(interactorVerifyPromo);

    interactorExecution.result(new InteractorResult<OrderFormDTO>() {
      @Override
      public void onResult(OrderFormDTO orderFormDTO) {
        getView().success(orderFormDTO);
      }
    })
            .error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
              @Override
              public void onResult(InteractorMcEntregaError interactorMcEntregaError) {
                // Unlike find, this path shows the interactor's own error message.
                getView().error(new McDeliveryError(interactorMcEntregaError.getError().getMessage()));
              }
            })
            .execute(interactorInvoker);
  }
}
