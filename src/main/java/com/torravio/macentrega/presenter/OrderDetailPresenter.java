/*
 * Presenter contract for loading an order detail from a Filter and for handing the presenter a
 * utils object.
 */
package com.torravio.macentrega.presenter;

import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.utils.VtexUtils;

public interface OrderDetailPresenter extends PresenterInterface{
  public void getOrderDetail(Filter filter);

  void setVtexUtils(VtexUtils vtexUtils);
}
