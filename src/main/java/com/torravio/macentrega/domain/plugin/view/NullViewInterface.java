/*
 * Implements all five ViewInterface methods as empty bodies, so calls on it do nothing and ignore
 * their arguments, null included.
 */
package com.torravio.macentrega.domain.plugin.view;

import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.ReturnDTO;

public class NullViewInterface implements ViewInterface {

  @Override
  public void initUI() {

  }

  @Override public void success(final ReturnDTO returnDTO) {

  }


  @Override public void error(final McDeliveryError McDeliveryError) {

  }

  @Override public void showProgress() {

  }

  @Override public void onLoginNeeded() {

  }
}
