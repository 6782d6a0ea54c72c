/*
 * Binds order line items to item_order_product rows and leaves all per-row drawing to
 * PaymentMethodProductViewHolder.configureViews, so the adapter only inflates, binds and counts.
 */
package com.torravio.macentrega.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torravio.macentrega.R;
import com.torravio.macentrega.adapters.holders.PaymentMethodProductViewHolder;
import com.torravio.macentrega.repository.PedidoItem;

import java.util.List;

public class PaymentMethodProductsAdapter extends RecyclerView.Adapter<PaymentMethodProductViewHolder> {

    private List<PedidoItem> pedidoItems;

    public PaymentMethodProductsAdapter(List<PedidoItem> pedidoItems) {
        this.pedidoItems = pedidoItems;
    }

    @NonNull
    @Override
    public PaymentMethodProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_product, parent, false);
        return new PaymentMethodProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PaymentMethodProductViewHolder holder, final int position) {
        // Each bind hands the holder the item at its position. Whatever the row shows comes from
        // configureViews.
        holder.configureViews(pedidoItems.get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows the list's size at the time of the call, so the owner must notify the
        // adapter after changing the list.
        return pedidoItems.size();
    }
}
