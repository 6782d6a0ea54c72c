/*
 * Runs a payment-placing interactor on the invoker and relays its outcome to a payment method
 * view. Every view call is posted to a Handler on the main Looper first. find builds one table of
 * country-specific dynamic texts. It then registers a success callback that hands the PlaceOrder
 * to the view, plus one error callback per error type; most of these stop the payment animation
 * and show a message looked up in that table. The presenter also passes itself to the interactor
 * as a PaymentAnimation, so animation steps the interactor reports are forwarded to the view on
 * the main thread too.
 */
package com.torravio.macentrega.presenter;

import android.os.Handler;
import android.os.Looper;

import com.torravio.interactorexecutor.base.invoker.InteractorExecution;
import com.torravio.interactorexecutor.base.invoker.InteractorResult;
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.interactorexecutor.invoker.InteractorInvokerImp;
import com.torravio.macentrega.domain.InteractorErrorCart;
import com.torravio.macentrega.domain.InteractorFactory;
import com.torravio.macentrega.domain.InteractorMcEntregaError;
import com.torravio.macentrega.domain.InteractorPaymentMasterpassSecond;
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
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.PaymentSystemsDTO;
import com.torravio.macentrega.dto.PlaceOrder;
import com.torravio.macentrega.presenter.utils.DynamicTextPaymentMethodsKt;

import java.util.HashMap;

public class MasterPassSendPresenter extends PresenterAbstract implements PresenterInterface, PaymentAnimation {

  /**
   * Set once at construction; it receives every result and animation step, and each access is
   * posted to the main Looper rather than made on the calling thread.
   */
  private PaymentMethodViewInterface view;
  /**
   * Invoker from InteractorFactory that runs the execution chain built in find.
   */
  private InteractorInvokerImp interactorInvoker;
  private PaymentSystemsDTO paymentSystemsDTO;
  private Boolean isCheckout = false;

  public MasterPassSendPresenter(GenericViewInjector genericViewInjector, PaymentMethodViewInterface iView) {
    super(genericViewInjector);
    this.view = iView;
    interactorInvoker = InteractorFactory.build();
  }

  @Override public void onViewAttached() {

  }

  @Override public void find(Filter filter) {

    // The text table is keyed by the filter's country code and captured by the error callbacks
    // below; when it lacks a key, get returns null and showError receives a null text.
    final HashMap dynamicKeyList = DynamicTextPaymentMethodsKt.retrieveDynamicTextInPaymenntMethods(filter.getVtexUtils().getCountryCode());
     // Passing this makes the presenter the interactor's animation sink, so its steps arrive in
     // nextPaymentAnimation.
     InteractorPaymentMasterpassSecond interactorPaymentMasterpassSecond  = new InteractorPaymentMasterpassSecond(filter,this);

    InteractorExecution interactorExecution;
    interactorExecution = new InteractorExecution(interactorPaymentMasterpassSecond);

    // result binds the PlaceOrder handler, each error call binds one error class to its own
    // handler, and the chain ends with execute on the invoker.
    interactorExecution.result(new InteractorResult<PlaceOrder>() {
      @Override public void onResult(final PlaceOrder placeOrder) {

        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override public void run() {


            // On success the animation is neither stopped nor hidden here; only the error paths do
            // that.
            view.success(placeOrder);
          }
        });
      }
    }).error(PaymentDeliveryItemError.class, new InteractorResult<PaymentDeliveryItemError>() {
      @Override public void onResult(final PaymentDeliveryItemError error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override public void run() {
            // Item, profile, shipping, transaction, payment and gateway-callback errors share one
            // pattern: stop and hide the animation, then show the error with the dynamic text
            // under that error's key.
            view.stopPaymentAnimation();
            view.hidePaymentAnimationLoading();
            Object textDynamicProfile = dynamicKeyList.get(DynamicTextKeys.DELIVERY_ERROR_ITEM.getKey());

            view.showError(error, (String) textDynamicProfile);
          }
        });
      }
    })
    .error(PaymentDeliveryProfileDataError.class, new InteractorResult<PaymentDeliveryProfileDataError>() {
      @Override public void onResult(final PaymentDeliveryProfileDataError error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override public void run() {
            view.stopPaymentAnimation();
            view.hidePaymentAnimationLoading();
            Object textDynamicProfile = dynamicKeyList.get(DynamicTextKeys.DELIVERY_ERROR_PROFILE_DATA.getKey());

            view.showError(error, (String) textDynamicProfile);
          }
        });
      }
    }).error(PaymentDeliveryShippingDataError.class, new InteractorResult<PaymentDeliveryShippingDataError>() {
      @Override public void onResult(final PaymentDeliveryShippingDataError error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override public void run() {
            // The shipping handler posts a second Runnable from inside the first, so its view work
            // runs one main-thread message later than in the other handlers.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override public void run() {
                view.stopPaymentAnimation();
                view.hidePaymentAnimationLoading();
                Object textDynamicProfile = dynamicKeyList.get(DynamicTextKeys.DELIVERY_ERROR_SHIPPING_DATA.getKey());

                view.showError(error, (String) textDynamicProfile);
              }
            });
          }
        });
      }
    }).error(PaymentDeliveryTransactionError.class, new InteractorResult<PaymentDeliveryTransactionError>() {
      @Override public void onResult(final PaymentDeliveryTransactionError error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override public void run() {
            view.stopPaymentAnimation();
            view.hidePaymentAnimationLoading();
            Object textDynamicProfile = dynamicKeyList.get(DynamicTextKeys.DELIVERY_ERROR_TRANSACTION.getKey());

            view.showError(error, (String) textDynamicProfile);
          }
        });
      }
    }).error(PaymentDeliveryPaymentError.class, new InteractorResult<PaymentDeliveryPaymentError>() {
      @Override public void onResult(final PaymentDeliveryPaymentError error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override public void run() {
            view.stopPaymentAnimation();
            view.hidePaymentAnimationLoading();
            Object textDynamicProfile = dynamicKeyList.get(DynamicTextKeys.DELIVERY_ERROR_PAYMENT.getKey());

            view.showError(error, (String) textDynamicProfile);
          }
        });
      }
    }).error(PaymentDeliveryGatewayCallbackError.class, new InteractorResult<PaymentDeliveryGatewayCallbackError>() {
      @Override public void onResult(final PaymentDeliveryGatewayCallbackError error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override public void run() {
            view.stopPaymentAnimation();
            view.hidePaymentAnimationLoading();
            Object textDynamicProfile = dynamicKeyList.get(DynamicTextKeys.DELIVERY_ERROR_GATEWAY_CALLBACK.getKey());

            view.showError(error, (String) textDynamicProfile);
          }
        });
      }
    }).error(InteractorErrorCart.class, new InteractorResult<InteractorErrorCart>() {
      @Override
      public void onResult(final InteractorErrorCart interactorMcEntregaError) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            // Cart and generic errors skip hidePaymentAnimationLoading and the dynamic texts,
            // reporting the interactor's own error message through view.error instead.
            view.stopPaymentAnimation();
            view.error(new McDeliveryError(interactorMcEntregaError.getError().getMessage()));
          }
        });
      }
    }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
      @Override
      public void onResult(final InteractorMcEntregaError interactorMcEntregaError) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            view.stopPaymentAnimation();
            view.error(new McDeliveryError(interactorMcEntregaError.getError().getMessage()));
          }
        });
      }
    }).execute(interactorInvoker);
    
  }

  public void setIsCheckout(Boolean isCheckout) {
    this.isCheckout = isCheckout;
  }

  public void setPaymentSystemsDTO(PaymentSystemsDTO paymentSystemsDTO) {
    this.paymentSystemsDTO = paymentSystemsDTO;
  }

  @Override
  public void nextPaymentAnimation(final StepPaymentAnimation animation) {
    // Reposted to the main Looper so the view can update its animation whichever thread the
    // interactor calls from.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {
        view.nextPaymentAnimation(animation);
      }
    });
  }
}
