/*
 * Declares the five void view callbacks that PaymentViewInterface inherits; the interface carries
 * the ThreadDecoratedView qualifier.
 */
package com.torravio.macentrega.plugin.view;

import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

@ThreadDecoratedView public interface ViewInterface {
  void initUI();

  void success(ReturnDTO returnDTO);

  void error(McDeliveryError error);

  void showProgress();

  void onLoginNeeded();
}
