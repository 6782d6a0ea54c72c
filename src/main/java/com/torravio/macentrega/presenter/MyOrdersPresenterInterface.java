/*
 * Contract for fetching orders and for splitting a given order list into completed orders and
 * still-open orders.
 */
package com.torravio.macentrega.presenter;

import com.torravio.macentrega.dto.MisPedidosDTO;

import java.util.List;

public interface MyOrdersPresenterInterface {

  public void obtainOrders();
  public List<MisPedidosDTO> getCompletedOrders(List<MisPedidosDTO> myOrders);
  public List<MisPedidosDTO> getOpenedOrders(List<MisPedidosDTO> myOrders);
}
