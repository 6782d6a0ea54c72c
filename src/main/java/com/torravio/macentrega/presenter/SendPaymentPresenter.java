/*
 * Runs the final payment step of an order and routes its outcome to a payment-method view.
 * finalizePedido logs an analytics event, then builds an InteractorPayment with the filter, card
 * data and pick-up flag. It executes that interactor through the invoker made at construction and
 * passes this presenter in as the interactor's PaymentAnimation. Every result and error callback
 * is posted to the main looper before it touches the view. Error texts come from dynamicKeyList, a
 * per-country map loaded in onViewAttached, so that hook must have run before a payment error
 * arrives.
 */
package com.torravio.macentrega.presenter;

import android.os.Handler;
import android.os.Looper;

import com.torravio.interactorexecutor.base.Presenter;
import com.torravio.interactorexecutor.base.invoker.InteractorExecution;
import com.torravio.interactorexecutor.base.invoker.InteractorResult;
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.interactorexecutor.invoker.InteractorInvokerImp;
import com.torravio.macentrega.analytics.FunnelAnalyticsKt;
import com.torravio.macentrega.domain.InteractorErrorCart;
import com.torravio.macentrega.domain.InteractorFactory;
import com.torravio.macentrega.domain.InteractorMcEntregaError;
import com.torravio.macentrega.domain.InteractorPayment;
import com.torravio.macentrega.domain.animation.PaymentAnimation;
import com.torravio.macentrega.domain.animation.StepPaymentAnimation;
import com.torravio.macentrega.domain.errors.PaymentDeliveryGatewayCallbackError;
import com.torravio.macentrega.domain.errors.PaymentDeliveryItemError;
import com.torravio.macentrega.domain.errors.PaymentDeliveryPaymentError;
import com.torravio.macentrega.domain.errors.PaymentDeliveryProfileDataError;
import com.torravio.macentrega.domain.errors.PaymentDeliveryShippingDataError;
import com.torravio.macentrega.domain.errors.PaymentDeliveryTransactionError;
import com.torravio.macentrega.domain.interactors.dynamictexts.DynamicTextKeys;
import com.torravio.macentrega.domain.plugin.view.PaymentMethodViewInterface;
import com.torravio.macentrega.domain.plugin.view.ViewInterface;
import com.torravio.macentrega.dto.CreditCardDTO;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.PlaceOrder;
import com.torravio.macentrega.enums.ErrorViewEnum;
import com.torravio.macentrega.presenter.utils.DynamicTextPaymentMethodsKt;

import java.util.Map;

public class SendPaymentPresenter extends Presenter<PaymentMethodViewInterface> implements SendPaymentPresenterInterface, PaymentAnimation{

  /**
   * Built once from InteractorFactory and reused for every payment this presenter executes.
   */
  private final InteractorInvokerImp interactorInvoker;
  /**
   * View passed at construction. Every callback in this class calls it directly instead of going
   * through getView(); only the missing-return branch of finalizePedido uses getView().
   */
  private final PaymentMethodViewInterface view;
  /**
   * Country code used only to choose which dynamic texts onViewAttached loads.
   */
  private final String countryCode;
  /**
   * Null until onViewAttached runs. It maps DynamicTextKeys key strings to the text shown with
   * each payment error, and a key absent from the map yields a null errorKey.
   */
  private Map<String, String> dynamicKeyList;

  public SendPaymentPresenter(GenericViewInjector viewInjector, PaymentMethodViewInterface view, String countryCode) {
    super(viewInjector);
    this.interactorInvoker = InteractorFactory.build();
    this.view = view;
    this.countryCode = countryCode;
  }

  @Override public void attachView(ViewInterface view) {
    // The argument is ignored: the view given to the constructor is always the one attached.
    super.attachView(this.view);
  }

  @Override public void onViewAttached() {
    // Reloaded on every attach; finalizePedido's specific payment-error handlers read it.
    dynamicKeyList = DynamicTextPaymentMethodsKt.retrieveDynamicTextInPaymenntMethods(countryCode);
  }

  @Override
  public void finalizePedido(final Filter filter, final CreditCardDTO creditCardDTO, boolean isPickUpOrder) {
    // The event is sent on every call, before the returnDTO check, so it is counted even when the
    // payment never starts.
    FunnelAnalyticsKt.sendEvent("Payment", "Click", "Checkout");
    if (filter.getReturnDTO() != null) {
      // Passing this gives the interactor the PaymentAnimation through which nextPaymentAnimation
      // can be reached.
      InteractorPayment interactor = new InteractorPayment(filter, this);
      interactor.setPickUpOrder(isPickUpOrder);
      interactor.setCreditCardDTO(creditCardDTO);
      new InteractorExecution<>(interactor).result(new InteractorResult<PlaceOrder>() {
        @Override public void onResult(final PlaceOrder result) {
          // Results may arrive off the UI thread, so the view update is posted to the main looper,
          // where Android requires view calls to run.
          new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              view.success(result);
            }
          });
        }
      }).error(PaymentDeliveryItemError.class, new InteractorResult<PaymentDeliveryItemError>() {
        @Override public void onResult(final PaymentDeliveryItemError error) {

          new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              // Each specific payment error stops and hides the animation, then looks up its own
              // text by the matching DynamicTextKeys entry. For example, a
              // PaymentDeliveryItemError reads DELIVERY_ERROR_ITEM.
              view.stopPaymentAnimation();
              view.hidePaymentAnimationLoading();
              String errorKey = dynamicKeyList.get(DynamicTextKeys.DELIVERY_ERROR_ITEM.getKey());
              view.showError(error, errorKey);
            }
          });
        }
      }).error(PaymentDeliveryProfileDataError.class, new InteractorResult<PaymentDeliveryProfileDataError>() {
        @Override public void onResult(final PaymentDeliveryProfileDataError error) {
          new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              view.stopPaymentAnimation();
              view.hidePaymentAnimationLoading();
              String errorKey = dynamicKeyList.get(DynamicTextKeys.DELIVERY_ERROR_PROFILE_DATA.getKey());
              view.showError(error, errorKey);
            }
          });
        }
      }).error(PaymentDeliveryShippingDataError.class, new InteractorResult<PaymentDeliveryShippingDataError>() {
        @Override public void onResult(final PaymentDeliveryShippingDataError error) {
          new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              // This handler posts twice, so its view update runs one main-looper turn after the
              // outer post rather than directly within it.
              new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                  view.stopPaymentAnimation();
                  view.hidePaymentAnimationLoading();
                  String errorKey = dynamicKeyList.get(DynamicTextKeys.DELIVERY_ERROR_SHIPPING_DATA.getKey());
                  view.showError(error, errorKey);
                }
              });
            }
          });
        }
      }).error(PaymentDeliveryTransactionError.class, new InteractorResult<PaymentDeliveryTransactionError>() {
        @Override public void onResult(final PaymentDeliveryTransactionError error) {
          new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              view.stopPaymentAnimation();
              view.hidePaymentAnimationLoading();
              String errorKey = dynamicKeyList.get(DynamicTextKeys.DELIVERY_ERROR_TRANSACTION.getKey());
              view.showError(error, errorKey);
            }
          });
        }
      }).error(PaymentDeliveryPaymentError.class, new InteractorResult<PaymentDeliveryPaymentError>() {
        @Override public void onResult(final PaymentDeliveryPaymentError error) {
          new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              view.stopPaymentAnimation();
              view.hidePaymentAnimationLoading();
              String errorKey = dynamicKeyList.get(DynamicTextKeys.DELIVERY_ERROR_PAYMENT.getKey());
              view.showError(error, errorKey);
            }
          });
        }
      }).error(PaymentDeliveryGatewayCallbackError.class, new InteractorResult<PaymentDeliveryGatewayCallbackError>() {
        @Override public void onResult(final PaymentDeliveryGatewayCallbackError error) {
          new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              view.stopPaymentAnimation();
              view.hidePaymentAnimationLoading();
              String errorKey = dynamicKeyList.get(DynamicTextKeys.DELIVERY_ERROR_GATEWAY_CALLBACK.getKey());
              view.showError(error, errorKey);
            }
          });
        }
      }).error(InteractorErrorCart.class, new InteractorResult<InteractorErrorCart>() {
        @Override public void onResult(final InteractorErrorCart interactorMcEntregaError) {
          new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              view.stopPaymentAnimation();
              // Cart errors stop the animation but, unlike the payment errors above, do not hide
              // the loading indicator. They show the wrapped error's own message instead of a
              // dynamic text.
              view.error(new McDeliveryError(interactorMcEntregaError.getError().getMessage()));
            }
          });
        }
      }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
        @Override public void onResult(final InteractorMcEntregaError interactorMcEntregaError) {
          new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              view.stopPaymentAnimation();
              // Handled like the cart error: the animation stops and the wrapped error's message
              // is shown.
              view.error(new McDeliveryError(interactorMcEntregaError.getError().getMessage()));
            }
          });
        }
      }).execute(interactorInvoker);
    } else {
      // With no returnDTO nothing is executed. This error is shown synchronously on the caller's
      // thread through getView(), rather than posted.
      getView().error(new McDeliveryError(ErrorViewEnum.UNKNOWN_ERROR));
    }
  }

  /**
   * find does nothing here; finalizePedido is this presenter's only action.
   */
  @Override
  public void find(Filter filter) {
  }

  @Override
  public void nextPaymentAnimation(final StepPaymentAnimation animation) {
    // Forwards each animation step to the view on the main looper, so a step can be reported from
    // whichever thread the interactor runs on.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        view.nextPaymentAnimation(animation);
      }
    });
  }

}
