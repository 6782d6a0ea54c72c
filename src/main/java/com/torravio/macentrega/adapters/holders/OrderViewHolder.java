/*
 * Fills one row of the order list with the date, the first product's name plus how many other
 * items there are, a labelled order number and the formatted total. configurateViews also sets a
 * click listener on the given view, which reports the order and its current adapter position to an
 * optional OrderDetailListener.
 */
package com.torravio.macentrega.adapters.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torravio.macentrega.R;
import com.torravio.macentrega.dto.MisPedidosDTO;
import com.torravio.macentrega.listeners.OrderDetailListener;
import com.torravio.macentrega.utils.MoneyFormatUtils;

public class OrderViewHolder extends RecyclerView.ViewHolder {

  private final Context context;
  private final TextView tvDate;
  private final TextView tvOrderName;
  private final TextView tvOrderCode;
  private final TextView tvOrderPrice;

  public OrderViewHolder(View v) {
    super(v);
    context = v.getContext();
    tvDate = (TextView) v.findViewById(R.id.tv_date);
    tvOrderName = (TextView) v.findViewById(R.id.tv_order_name);
    tvOrderCode = (TextView) v.findViewById(R.id.tv_order_code);
    tvOrderPrice = (TextView) v.findViewById(R.id.tv_order_price);

    tvDate.setTypeface(ResourcesCompat.getFont(v.getContext(), R.font.arch_sans_light));
    tvOrderName.setTypeface(ResourcesCompat.getFont(v.getContext(), R.font.arch_sans_light));
    tvOrderCode.setTypeface(ResourcesCompat.getFont(v.getContext(), R.font.arch_sans_light));
    tvOrderPrice.setTypeface(ResourcesCompat.getFont(v.getContext(), R.font.arch_sans_light));
  }

  public void configurateViews(final MisPedidosDTO order, View view, final OrderDetailListener itemClickListener) {

    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (itemClickListener != null) {
          // The position is read at click time, so it reflects where the row is now; during
          // removal it can be RecyclerView.NO_POSITION.
          itemClickListener.onOrderSelected(order, v, getAdapterPosition());
        }
      }
    });
    tvDate.setText(order.getFormattedDate());
    tvOrderName.setText(getProductNameAndMoreItems(order));
    // The localized label is followed by a space and then the order id.
    String stringOrderId = view.getContext().getString(R.string.ordering_detail_number) + " " + order.getOrderId();
    tvOrderCode.setText(stringOrderId);
    tvOrderPrice.setText(MoneyFormatUtils.formatMoney(Double.valueOf(order.getTotalValue())));
  }

  private String getProductNameAndMoreItems(MisPedidosDTO order) {
    String productName = order.getFirstProductName();
    int itemsCount = order.getNumberOfMoreItems();
    String moreItems = "";
    // For example, a count of 2 gives the "and" string, then 2, then the "more" string, separated
    // by spaces.
    if (itemsCount > 0) {
      moreItems = context.getString(R.string.ordering_detail_more_items_and)
          + " "
          + itemsCount
          + " "
          + context.getString(R.string.ordering_detail_more_items_more);
    }
    // With no extra items the result ends in a trailing space.
    return productName + " " + moreItems;
  }
}
