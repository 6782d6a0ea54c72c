package com.torravio.macentrega.plugin.view;

import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.threaddecoratedview.views.ThreadSpec;

/**
 * Same wrapping as DecoratedPaymentViewInterface, but only for the five ViewInterface methods.
 * Every call except initUI is handed to threadSpec.
 */
public class DecoratedViewInterface implements ViewInterface {
  private final ViewInterface undecoratedView;
  private final ThreadSpec threadSpec;

  /**
   * Instantiates a new object that ensures injected actions called on undecoratedView will be
   * executed on threadSpec's thread.
   *
   * @param undecoratedView The view which method calls will be decorated.
   * @param threadSpec The thread which injected actions will be executed.
   */
  public DecoratedViewInterface(ViewInterface undecoratedView,
      ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * Runs directly on the caller's thread, with no thread switch.
   */
  @Override public void initUI() {
    undecoratedView.initUI();
  }

  /**
   * The call is queued on threadSpec, so several calls reach the view in the order threadSpec runs
   * its tasks.
   */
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
