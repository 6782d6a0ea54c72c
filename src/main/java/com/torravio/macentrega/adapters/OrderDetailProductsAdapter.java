/*
 * RecyclerView adapter showing the products of one order through OrderDetailProductViewHolder.
 * Each holder is created with the VtexUtils instance and the current Masterpass flag and is bound
 * to one MisPedidosItem. setProducts replaces the whole list and redraws it.
 */
package com.torravio.macentrega.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torravio.macentrega.R;
import com.torravio.macentrega.adapters.holders.OrderDetailProductViewHolder;
import com.torravio.macentrega.dto.MisPedidosItem;
import com.torravio.macentrega.utils.VtexUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailProductsAdapter
    extends RecyclerView.Adapter<OrderDetailProductViewHolder> {

    private List<MisPedidosItem> products;
    /**
     * Read only when a holder is created, so it must be set before the list first lays out its
     * rows.
     */
    private Boolean isMasterpass = false;
    private VtexUtils vtexUtils;


    public OrderDetailProductsAdapter(VtexUtils vtexUtils) {
        products = new ArrayList<>();
        this.vtexUtils = vtexUtils;
    }

    @NonNull
    @Override
    public OrderDetailProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_order_item_expandable_product, parent, false);
        // Holders already created keep the flag they were given; setMasterpass neither changes
        // them nor triggers a redraw.
        return new OrderDetailProductViewHolder(itemView, vtexUtils, isMasterpass);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailProductViewHolder holder, int position) {
        holder.bind(products.get(position));
    }


    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setProducts(List<MisPedidosItem> products) {
        // Stores the given list itself rather than a copy, so it must not be null when the list is
        // next laid out.
        this.products = products;
        this.notifyDataSetChanged();
    }

    public void setMasterpass(Boolean masterpass) {
        isMasterpass = masterpass;

    }
}
