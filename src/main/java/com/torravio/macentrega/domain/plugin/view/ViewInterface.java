/*
 * Base set of view callbacks. DecoratedViewInterface forwards them through a ThreadSpec, and
 * NullViewInterface does nothing with them.
 */
package com.torravio.macentrega.domain.plugin.view;

import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

@ThreadDecoratedView
public interface ViewInterface {

  void initUI();

  void success(ReturnDTO returnDTO);

  void error(McDeliveryError McDeliveryError);

  void showProgress();

  void onLoginNeeded();
}
