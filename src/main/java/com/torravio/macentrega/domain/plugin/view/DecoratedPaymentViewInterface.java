/*
 * Wraps a PaymentViewInterface so that each call except initUI becomes a Runnable handed to the
 * ThreadSpec, which picks the thread on which the wrapped view runs it. Each method captures its
 * arguments in final parameters so the anonymous Runnable can still read them when it runs later.
 * The wrapper holds no state besides the two references set in the constructor and adds no logic
 * of its own. Whether the wrapped call has already run when a method returns depends on the
 * ThreadSpec, so callers should not rely on it having acted.
 */
package com.torravio.macentrega.domain.plugin.view;

import com.torravio.macentrega.domain.errors.DeliveryErrors;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.OrderDTO;
import com.torravio.macentrega.dto.OrderFormDTO;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.threaddecoratedview.views.ThreadSpec;

public class DecoratedPaymentViewInterface implements PaymentViewInterface {

  /**
   * Target view that does the real work; every method forwards to it with its arguments unchanged.
   */
  private final PaymentViewInterface undecoratedView;
  /**
   * Shared by all forwarding methods to decide the thread of each call.
   */
  private final ThreadSpec threadSpec;

  /**
   * Neither argument is checked, so a null one fails only later: a null threadSpec on the first
   * forwarded call, a null view only when a task runs.
   */
  public DecoratedPaymentViewInterface(
      PaymentViewInterface undecoratedView, ThreadSpec threadSpec) {

    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * Executes in ui o secundary thread the undecorated view with the same name.
   */

  @Override public void initMasterPass(final OrderFormDTO orderForm) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.initMasterPass(orderForm);
      }
    });
  }

  /**
   * The Boolean is passed through as given, so a null status reaches the wrapped view unchanged.
   */
  @Override public void setPairingStatus(final Boolean pairingStatus) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setPairingStatus(pairingStatus);
      }
    });
  }

  @Override public void setEnableExpressTransictionLimit(final boolean showPopUp) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setEnableExpressTransictionLimit(showPopUp);
      }
    });
  }

  @Override public void masterpassOrderFormCallback(final OrderDTO orderDTO) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.masterpassOrderFormCallback(orderDTO);
      }
    });
  }

  @Override public void verifyPromo(final OrderDTO orderDTO) {

    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.verifyPromo(orderDTO);
      }
    });
  }

  /**
   * The error kind and the cause string are captured together and delivered to the wrapped view in
   * a single call.
   */
  @Override public void showError(final DeliveryErrors deliveryErrors, final String cause) {

    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showError(deliveryErrors,cause);
      }
    });
  }


  /**
   * Unlike every other method, initUI skips the ThreadSpec and runs the wrapped view on the
   * caller's thread, so it has finished when this method returns.
   */
  @Override
  public void initUI() {
    undecoratedView.initUI();
  }

  @Override
  public void success(final ReturnDTO returnDTO) {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.success(returnDTO);
      }
    });
  }

  /**
   * The parameter shares its name with its type McDeliveryError; inside run the name refers to the
   * captured argument.
   */
  @Override
  public void error(final McDeliveryError McDeliveryError) {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.error(McDeliveryError);
      }
    });
  }

  @Override
  public void showProgress() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showProgress();
      }
    });
  }

  @Override
  public void onLoginNeeded() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.onLoginNeeded();
      }
    });
  }
}
