/*
 * RecyclerView adapter for a list of orders that starts empty and is filled through addAll and
 * emptied through clear. It owns its own backing list and copies the given entries into it. Each
 * row's views and click handling are set up by OrderViewHolder.configurateViews, which receives
 * the order and the detail listener.
 */
package com.torravio.macentrega.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torravio.macentrega.R;
import com.torravio.macentrega.adapters.holders.OrderViewHolder;
import com.torravio.macentrega.dto.MisPedidosDTO;
import com.torravio.macentrega.listeners.OrderDetailListener;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderViewHolder> {

  private List<MisPedidosDTO> orderItems;
  private OrderDetailListener itemClickListener;

  public OrderAdapter(OrderDetailListener mItemClickListener) {
    // The adapter's own list, so later changes to the lists handed to addAll do not reach it.
    orderItems = new ArrayList<>();
    itemClickListener = mItemClickListener;
  }

  @NonNull @Override public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_open_complete_order, parent, false);

    return new OrderViewHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull OrderViewHolder orderViewHolder, int position) {
    MisPedidosDTO dto = orderItems.get(position);
    // Binding is delegated to the holder, which gets the order, its row view and the listener for
    // opening details.
    orderViewHolder.configurateViews(dto, orderViewHolder.itemView, itemClickListener);
  }

  @Override public int getItemCount() {
    // Reports 0 instead of failing if the list is ever null.
    return orderItems != null ? orderItems.size() : 0;
  }

  /**
   * Empties the list and redraws; nothing happens if the list is null.
   */
  public void clear() {
    if (orderItems != null) {
      orderItems.clear();
      notifyDataSetChanged();
    }
  }

  /**
   * Appends after the current entries rather than replacing them; call clear first to show only
   * the new orders.
   */
  public void addAll(List<MisPedidosDTO> orderDTOS) {
    orderItems.addAll(orderDTOS);
    notifyDataSetChanged();
  }
}
