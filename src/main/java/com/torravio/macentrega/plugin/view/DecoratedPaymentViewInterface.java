/*
 * Wraps another PaymentViewInterface so that calls reach it through a ThreadSpec. Each method
 * except initUI packages the forwarded call in a Runnable and passes it to threadSpec.execute,
 * while initUI calls the wrapped view directly on the caller's thread. Arguments are declared
 * final so the anonymous Runnables can capture them. The wrapper keeps no other state and adds no
 * logic, so what each call does depends on the wrapped view and on how ThreadSpec runs the
 * Runnable.
 */
package com.torravio.macentrega.plugin.view;

import com.torravio.macentrega.domain.errors.DeliveryErrors;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.OrderDTO;
import com.torravio.macentrega.dto.OrderFormDTO;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.threaddecoratedview.views.ThreadSpec;

public class DecoratedPaymentViewInterface implements PaymentViewInterface {
  /**
   * The view that every call is forwarded to; it is set once in the constructor and never
   * replaced.
   */
  private final PaymentViewInterface undecoratedView;
  /**
   * Receives the Runnable for every forwarded call except initUI.
   */
  private final ThreadSpec threadSpec;

  /**
   * Instantiates a new object that ensures injected actions called on undecoratedView will be
   * executed on threadSpec's thread.
   *
   * @param undecoratedView The view which method calls will be decorated.
   * @param threadSpec The thread which injected actions will be executed.
   */
  public DecoratedPaymentViewInterface(PaymentViewInterface undecoratedView,
      ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  @Override public void initMasterPass(final OrderFormDTO orderForm) {
    // The call is wrapped in a Runnable instead of being made here, so when it reaches the wrapped
    // view depends on threadSpec.execute; every later method repeats this pattern except initUI.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.initMasterPass(orderForm);
      }
    });
  }

  @Override public void setPairingStatus(final Boolean pairingStatus) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setPairingStatus(pairingStatus);
      }
    });
  }

  @Override public void setEnableExpressTransictionLimit(final boolean enabled) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setEnableExpressTransictionLimit(enabled);
      }
    });
  }

  @Override public void masterpassOrderFormCallback(final OrderDTO order) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.masterpassOrderFormCallback(order);
      }
    });
  }

  @Override public void verifyPromo(final OrderDTO order) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.verifyPromo(order);
      }
    });
  }

  @Override public void showError(final DeliveryErrors deliveryError, final String message) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showError(deliveryError, message);
      }
    });
  }

  @Override public void initUI() {
    // Unlike the other methods, this one bypasses threadSpec and runs synchronously on the calling
    // thread.
    undecoratedView.initUI();
  }

  @Override public void success(final ReturnDTO returnDTO) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.success(returnDTO);
      }
    });
  }

  @Override public void error(final McDeliveryError error) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.error(error);
      }
    });
  }

  @Override public void showProgress() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showProgress();
      }
    });
  }

  @Override public void onLoginNeeded() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.onLoginNeeded();
      }
    });
  }
}
