/*
 * Wraps a ViewInterface so that success, error, showProgress and onLoginNeeded each become a
 * Runnable passed to the ThreadSpec, which picks the thread the wrapped view runs on. Only initUI
 * is called directly on the caller's thread. The class keeps no state beyond the two references
 * set in the constructor and passes every argument through unchanged.
 */
package com.torravio.macentrega.domain.plugin.view;

import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.threaddecoratedview.views.ThreadSpec;

public class DecoratedViewInterface implements ViewInterface {

  private final ViewInterface undecoratedView;
  private final ThreadSpec threadSpec;

  public DecoratedViewInterface(
      ViewInterface undecoratedView, ThreadSpec threadSpec) {

    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * Executes in ui o secundary thread the undecorated view with the same name.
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
