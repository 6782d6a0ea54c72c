/*
 * Minimal presenter contract: attach a ViewInterface and start a lookup described by a Filter.
 */
package com.torravio.macentrega.presenter;

import com.torravio.macentrega.domain.plugin.view.ViewInterface;
import com.torravio.macentrega.dto.Filter;

public interface PresenterInterface {
  void attachView(ViewInterface view);

  void find(Filter filter);
}
