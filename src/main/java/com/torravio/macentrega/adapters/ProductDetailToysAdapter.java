/*
 * Lists the toy options as radio rows where a tap makes exactly one item checked. The tap clears
 * every other item's flag in the shared list, sets the tapped one, redraws all rows, and then
 * calls ProductDetailListener.onItemSelected. Tapping the row that is already checked leaves it
 * checked, so a choice can be changed but never emptied.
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
import com.torravio.macentrega.dto.IngredientesItem;
import com.torravio.macentrega.listeners.ProductDetailListener;

import java.util.List;

public class ProductDetailToysAdapter extends RecyclerView.Adapter<ProductDetailToysAdapter.ToysViewHolder> {

    private Context context;
    private List<IngredientesItem> juguetes;
    private ProductDetailListener productDetailListener;

    public ProductDetailToysAdapter(Context context,
                                    List<IngredientesItem> juguetes,
                                    ProductDetailListener productDetailListener) {

        this.juguetes = juguetes;
        this.context = context;
        this.productDetailListener = productDetailListener;
    }

    @NonNull
    @Override
    public ToysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_radio, parent, false);
        return new ToysViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ToysViewHolder holder, final int position) {

        // Only the first character is upper-cased, so "ball" shows as "Ball". An empty name throws
        // at charAt(0).
        String item = Character.toUpperCase(juguetes.get(position).getName().charAt(0)) + juguetes.get(position).getName().substring(1);
        holder.tvItem.setText(item);

        if(juguetes.get(position).getChecked()) {
            holder.ivCheckItem.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_check));
        } else {
            holder.ivCheckItem.setImageDrawable(context.getResources().getDrawable(R.drawable.radio));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The loop skips the tapped position, and the item is then set true, so repeated
                // taps keep a single checked item.
                for(int i = 0; i < juguetes.size(); i++) {
                    if(i != position) {
                        juguetes.get(i).setChecked(false);
                    }
                }

                juguetes.get(position).setChecked(true);
                // A full redraw is needed because the icons of other rows changed, not just this
                // one. The listener is called afterwards, once the list holds the final selection.
                notifyDataSetChanged();
                productDetailListener.onItemSelected();
            }
        });
    }

    @Override
    public int getItemCount() {
        return juguetes.size();
    }

    /**
     * Inner class so it can reach the adapter's context to load the font.
     */
    class ToysViewHolder extends RecyclerView.ViewHolder {

        private TextView tvItem;
        private ImageView ivCheckItem;

        private ToysViewHolder(View view) {
            super(view);

            tvItem = view.findViewById(R.id.tvItem);
            tvItem.setTypeface(ResourcesCompat.getFont(context, R.font.arch_sans_light));
            ivCheckItem = view.findViewById(R.id.ivCheckItem);
        }
    }
}
