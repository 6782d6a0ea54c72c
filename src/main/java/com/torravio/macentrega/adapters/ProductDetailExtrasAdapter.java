/*
 * Lists a product's optional extras as checkbox rows, each with a name and a "+" price. A tap
 * flips that Product's checked flag in the shared list, swaps only that row's icon, and then calls
 * ProductDetailListener.onItemSelected so the owner can react to the new selection. Prices are
 * hidden whenever validAddress is null or false.
 */
package com.torravio.macentrega.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torravio.macentrega.R;
import com.torravio.macentrega.dto.Product;
import com.torravio.macentrega.listeners.ProductDetailListener;
import com.torravio.macentrega.utils.MoneyFormatUtils;

import java.util.List;

public class ProductDetailExtrasAdapter extends RecyclerView.Adapter<ProductDetailExtrasAdapter.ExtrasViewHolder> {

    private Context context;
    private List<Product> extras;
    private ProductDetailListener productDetailListener;
    /**
     * This may be null, and null is treated the same as false when the price visibility is
     * decided.
     */
    private Boolean validAddress = false;

    public ProductDetailExtrasAdapter(Context context,
                                      List<Product> extras,
                                      ProductDetailListener productDetailListener,
                                      Boolean validAddress) {
        this.extras = extras;
        this.context = context;
        this.productDetailListener = productDetailListener;
        this.validAddress = validAddress;
    }

    @NonNull
    @Override
    public ExtrasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_extras, parent, false);
        return new ExtrasViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ExtrasViewHolder holder, final int position) {

        Product extra = extras.get(position);

        holder.tvExtra.setText(extra.getName());

        // The price goes through Double.valueOf before MoneyFormatUtils formats it, and the
        // leading "+" marks it as an amount added to the product.
        String price = "+" + MoneyFormatUtils.formatMoney(Double.valueOf(extra.getPrice()));
        holder.tvPrice.setText(price);

        if(extra.getChecked()) {
            holder.ivCheckItem.setImageDrawable(context.getResources().getDrawable(R.drawable.check_box));

        } else {
            holder.ivCheckItem.setImageDrawable(context.getResources().getDrawable(R.drawable.rectangle_2));
        }

        // The flag is flipped in place and the icon is swapped on this holder directly, so no
        // rebind happens. onItemSelected runs after the flip, so the listener sees the new state.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(extras.get(position).getChecked()) {

                    extras.get(position).setChecked(false);
                    holder.ivCheckItem.setImageDrawable(context.getResources().getDrawable(R.drawable.rectangle_2));
                    productDetailListener.onItemSelected();

                } else {

                    extras.get(position).setChecked(true);
                    holder.ivCheckItem.setImageDrawable(context.getResources().getDrawable(R.drawable.check_box));
                    productDetailListener.onItemSelected();
                }
            }
        });

        // A null validAddress counts as invalid, so the price is hidden in that case too.
        if (validAddress == null || !validAddress)
            holder.tvPrice.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return extras.size();
    }

    /**
     * Inner class so it can reach the adapter's context to load the font.
     */
    class ExtrasViewHolder extends RecyclerView.ViewHolder {

        private TextView tvExtra, tvPrice;
        private ImageView ivCheckItem;

        private ExtrasViewHolder(View view) {
            super(view);

            tvExtra = view.findViewById(R.id.tvItem);
            tvExtra.setTypeface(ResourcesCompat.getFont(context, R.font.arch_sans_light));
            tvPrice = view.findViewById(R.id.tvCostItem);
            tvPrice.setTypeface(ResourcesCompat.getFont(context, R.font.arch_sans_light));
            ivCheckItem = view.findViewById(R.id.ivCheckItem);
        }
    }
}
