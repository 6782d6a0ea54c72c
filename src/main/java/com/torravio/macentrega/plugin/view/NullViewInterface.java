/*
 * Implements each of the five ViewInterface methods with an empty body, so every call on an
 * instance does nothing and ignores its arguments.
 */
package com.torravio.macentrega.plugin.view;

import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.ReturnDTO;

public class NullViewInterface implements ViewInterface {
  @Override public void initUI() {
  }

  @Override public void success(ReturnDTO returnDTO) {
  }

  @Override public void error(McDeliveryError error) {
  }

  @Override public void showProgress() {
  }

  @Override public void onLoginNeeded() {
  }
}
