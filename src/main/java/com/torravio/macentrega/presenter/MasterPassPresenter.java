/*
 * Drives a payment flow by running order-form creation, order-form lookup, pairing and
 * transaction-limit interactors through one invoker and reporting to the payment view. Order-form
 * creation maps each typed payment error to a text looked up by the user's country code.
 * findOrderForm reads the checkout ids and the pre-checkout flag that the setters stored earlier,
 * so those setters must run first. The pairing and limit checks report false without a request
 * when user email data is missing, and they also report false on any interactor error.
 */
package com.torravio.macentrega.presenter;

import android.os.Handler;
import android.os.Looper;

import com.torravio.interactorexecutor.base.invoker.InteractorExecution;
import com.torravio.interactorexecutor.base.invoker.InteractorResult;
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.interactorexecutor.invoker.InteractorInvokerImp;
import com.torravio.macentrega.domain.InteractorEnableExpressTransictionLimit;
import com.torravio.macentrega.domain.InteractorFactory;
import com.torravio.macentrega.domain.InteractorMcEntregaError;
import com.torravio.macentrega.domain.InteractorOrderFormDetail;
import com.torravio.macentrega.domain.InteractorPairingStatus;
import com.torravio.macentrega.domain.InteractorPaymentMasterpassFirst;
import com.torravio.macentrega.domain.errors.PaymentDeliveryGatewayCallbackError;
import com.torravio.macentrega.domain.errors.PaymentDeliveryItemError;
import com.torravio.macentrega.domain.errors.PaymentDeliveryPaymentError;
import com.torravio.macentrega.domain.errors.PaymentDeliveryProfileDataError;
import com.torravio.macentrega.domain.errors.PaymentDeliveryShippingDataError;
import com.torravio.macentrega.domain.errors.PaymentDeliveryTransactionError;
import com.torravio.macentrega.domain.interactors.dynamictexts.DynamicTextKeys;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.OrderDTO;
import com.torravio.macentrega.dto.OrderFormDTO;
import com.torravio.macentrega.dto.PairingStatusDTO;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.macentrega.presenter.utils.DynamicTextPaymentMethodsKt;

import java.util.HashMap;

public class MasterPassPresenter extends PaymentPresenterAbstract
    implements MasterPassPresenterInterface {

  private InteractorInvokerImp interactorInvoker;
  /**
   * Defaults to false, and the id fields default to null; findOrderForm passes all four to its
   * interactor as they stand at call time.
   */
  private Boolean isPreCheckoutData = false;
  private String masterpassCheckoutId;
  private String transactionId;
  private String pairingTransactionId;

  public MasterPassPresenter(GenericViewInjector viewInjector) {
    super(viewInjector);
    interactorInvoker = InteractorFactory.build();
  }

  /**
   * Does nothing; it is present because MasterPassPresenterInterface declares find.
   */
  @Override public void find(Filter filter) {
  }

  public void createOrderFormInMasterpassPayment(final Filter filter, boolean isPickUpOrder) {
    // The text map is built once per call from the country code and shared by all error handlers.
    // Because the map is a raw HashMap, each lookup is cast to String, and a missing key gives a
    // null message.
    final HashMap dynamicTextPaymentList =
        DynamicTextPaymentMethodsKt.retrieveDynamicTextInPaymenntMethods(
            filter.getVtexUtils().getCountryCode());
    // Progress is shown before execution; the success and error handlers below then update the
    // view with a result or an error message.
    getView().showProgress();

    InteractorPaymentMasterpassFirst interactor = new InteractorPaymentMasterpassFirst(filter);
    // Passes the pick-up flag to the interactor before execution, so it applies to the order form
    // created by this run.
    interactor.setPickUpOrder(isPickUpOrder);
    new InteractorExecution<OrderFormDTO>(interactor).result(new InteractorResult<OrderFormDTO>() {
      public void onResult(final OrderFormDTO result) {
        getView().initMasterPass(result);
      }
    }).error(PaymentDeliveryItemError.class, new InteractorResult<PaymentDeliveryItemError>() {
      @Override public void onResult(final PaymentDeliveryItemError result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override public void run() {
            String messageToShow = (String) dynamicTextPaymentList.get(
                DynamicTextKeys.DELIVERY_ERROR_ITEM.getKey());
            getView().showError(result, messageToShow);
          }
        });
      }
    }).error(PaymentDeliveryProfileDataError.class,
        new InteractorResult<PaymentDeliveryProfileDataError>() {
          @Override public void onResult(final PaymentDeliveryProfileDataError result) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override public void run() {
                String messageToShow = (String) dynamicTextPaymentList.get(
                    DynamicTextKeys.DELIVERY_ERROR_PROFILE_DATA.getKey());
                getView().showError(result, messageToShow);
              }
            });
          }
        }).error(PaymentDeliveryShippingDataError.class,
        new InteractorResult<PaymentDeliveryShippingDataError>() {
          @Override public void onResult(final PaymentDeliveryShippingDataError result) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override public void run() {
                // The shipping-data handler posts to the main looper twice, so its message is
                // shown one main-thread cycle later than the others.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                  @Override public void run() {
                    String messageToShow = (String) dynamicTextPaymentList.get(
                        DynamicTextKeys.DELIVERY_ERROR_SHIPPING_DATA.getKey());
                    getView().showError(result, messageToShow);
                  }
                });
              }
            });
          }
        }).error(PaymentDeliveryTransactionError.class,
        new InteractorResult<PaymentDeliveryTransactionError>() {
          @Override public void onResult(final PaymentDeliveryTransactionError result) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override public void run() {
                String messageToShow = (String) dynamicTextPaymentList.get(
                    DynamicTextKeys.DELIVERY_ERROR_TRANSACTION.getKey());
                getView().showError(result, messageToShow);
              }
            });
          }
        }).error(PaymentDeliveryPaymentError.class,
        new InteractorResult<PaymentDeliveryPaymentError>() {
          @Override public void onResult(final PaymentDeliveryPaymentError result) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override public void run() {
                String messageToShow = (String) dynamicTextPaymentList.get(
                    DynamicTextKeys.DELIVERY_ERROR_PAYMENT.getKey());
                getView().showError(result, messageToShow);
              }
            });
          }
        }).error(PaymentDeliveryGatewayCallbackError.class,
        new InteractorResult<PaymentDeliveryGatewayCallbackError>() {
          @Override public void onResult(final PaymentDeliveryGatewayCallbackError result) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override public void run() {
                String messageToShow = (String) dynamicTextPaymentList.get(
                    DynamicTextKeys.DELIVERY_ERROR_GATEWAY_CALLBACK.getKey());
                getView().showError(result, messageToShow);
              }
            });
          }
        }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
      // The generic handler shows the error's own message instead of a dynamic text, so errors
      // outside the six payment classes still reach the view.
      @Override public void onResult(InteractorMcEntregaError error) {
        getView().error(new McDeliveryError(error.getError().getMessage()));
      }
    }).execute(interactorInvoker);
  }

  @Override public void findOrderForm(Filter filter) {
    getView().showProgress();

    InteractorOrderFormDetail interactor = new InteractorOrderFormDetail(filter);
    // These values come from the setters. If a setter was never called, the interactor gets null
    // for that id, or false for the flag.
    interactor.setMasterpassCheckoutId(masterpassCheckoutId);
    interactor.setPreCheckoutData(isPreCheckoutData);
    interactor.setTransactionId(transactionId);
    interactor.setPairingTransactionId(pairingTransactionId);

    new InteractorExecution<OrderDTO>(interactor).result(new InteractorResult<OrderDTO>() {
      public void onResult(OrderDTO result) {
        getView().masterpassOrderFormCallback(result);
      }
    }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
      @Override public void onResult(InteractorMcEntregaError error) {
        getView().error(new McDeliveryError(error.getError().getMessage()));
      }
    }).execute(interactorInvoker);
  }

  @Override public void checkPairingStatus(Filter filter) {
    getView().showProgress();

    // The checks run in order so that each dereference is guarded by the check before it. If any
    // part is missing, the pairing status is false and no interactor runs.
    if ((filter.getVtexUtils() == null)
        || (filter.getVtexUtils().getPersonalData() == null)
        || (filter.getVtexUtils().getPersonalData().getEmail() == null)) {
      getView().setPairingStatus(false);
    } else {
      InteractorPairingStatus interactor = new InteractorPairingStatus(filter);

      new InteractorExecution<ReturnDTO>(interactor).result(new InteractorResult<ReturnDTO>() {
        public void onResult(ReturnDTO result) {
          PairingStatusDTO r = (PairingStatusDTO) result;
          // A null status counts as not paired: a null status gives false, and true or false pass
          // through unchanged.
          Boolean status = r.getStatus() == null ? false : r.getStatus();
          getView().setPairingStatus(status);
        }
      }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
        @Override public void onResult(InteractorMcEntregaError error) {
          getView().setPairingStatus(false);
        }
      }).execute(interactorInvoker);
    }
  }

  @Override public void checkEnableExpressTransictionLimit(Filter filter) {
    getView().showProgress();

    // Adds a required description to the pairing-check guard; without it the limit is reported as
    // not enabled and no request is made.
    if ((filter.getVtexUtils() == null)
        || (filter.getVtexUtils().getPersonalData() == null)
        || (filter.getVtexUtils().getPersonalData().getEmail() == null)
        || (filter.getDescription() == null)) {
      getView().setEnableExpressTransictionLimit(false);
    } else {
      InteractorEnableExpressTransictionLimit interactor =
          new InteractorEnableExpressTransictionLimit(filter);

      new InteractorExecution<ReturnDTO>(interactor).result(new InteractorResult<ReturnDTO>() {
        public void onResult(ReturnDTO result) {
          // The result is read as a PairingStatusDTO, and its status is passed to the view
          // unchanged, with no null-to-false mapping as in checkPairingStatus.
          PairingStatusDTO r = (PairingStatusDTO) result;
          getView().setEnableExpressTransictionLimit(r.getStatus());
        }
      }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
        @Override public void onResult(InteractorMcEntregaError error) {
          getView().setEnableExpressTransictionLimit(false);
        }
      }).execute(interactorInvoker);
    }
  }

  @Override public void onViewAttached() {

  }

  /**
   * This setter and the three below only store values; findOrderForm reads them when it builds its
   * interactor.
   */
  public void setPreCheckoutData(Boolean preCheckoutData) {
    isPreCheckoutData = preCheckoutData;
  }

  public void setMasterpassCheckoutId(String masterpassCheckoutId) {
    this.masterpassCheckoutId = masterpassCheckoutId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public void setPairingTransactionId(String pairingTransactionId) {
    this.pairingTransactionId = pairingTransactionId;
  }
}
