/*
 * Lists a product's ingredients as checkbox rows that toggle independently, so any number can be
 * checked. A tap flips the ingredient's checked flag in the shared list, swaps the icon between
 * check_box_x and rectangle_2 on that row only, and then calls
 * ProductDetailListener.onItemSelected. The checked flags in the list are the only selection
 * state, and the owner reads them back.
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

public class ProductDetailIngredientsAdapter extends RecyclerView.Adapter<ProductDetailIngredientsAdapter.IngredientsViewHolder> {

    private Context context;
    private List<IngredientesItem> ingredients;
    private ProductDetailListener productDetailListener;

    public ProductDetailIngredientsAdapter(Context context,
                                           List<IngredientesItem> ingredients,
                                           ProductDetailListener productDetailListener) {
        this.ingredients = ingredients;
        this.context = context;
        this.productDetailListener = productDetailListener;
    }

    @NonNull
    @Override
    public IngredientsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_ingredients, parent, false);
        return new IngredientsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final IngredientsViewHolder holder, final int position) {

        IngredientesItem ingredient = ingredients.get(position);

        holder.tvIngredient.setText(ingredient.getName());

        // Checked ingredients show check_box_x rather than the plain check box used for extras.
        if(ingredients.get(position).getChecked()) {
            holder.ivCheckItem.setImageDrawable(context.getResources().getDrawable(R.drawable.check_box_x));
        } else {
            holder.ivCheckItem.setImageDrawable(context.getResources().getDrawable(R.drawable.rectangle_2));
        }

        // The flag changes before the icon and before onItemSelected, so the listener reads the
        // updated list. Only this row is redrawn, because the holder's icon is set directly.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredients.get(position).getChecked()) {

                    ingredients.get(position).setChecked(false);
                    holder.ivCheckItem.setImageDrawable(context.getResources().getDrawable(R.drawable.rectangle_2));
                    productDetailListener.onItemSelected();

                } else {

                    ingredients.get(position).setChecked(true);
                    holder.ivCheckItem.setImageDrawable(context.getResources().getDrawable(R.drawable.check_box_x));
                    productDetailListener.onItemSelected();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ingredients.size();
    }

    /**
     * Inner class so it can reach the adapter's context to load the font.
     */
    class IngredientsViewHolder extends RecyclerView.ViewHolder {

        private TextView tvIngredient;
        private ImageView ivCheckItem;

        private IngredientsViewHolder(View view) {
            super(view);

            tvIngredient = view.findViewById(R.id.tvItem);
            tvIngredient.setTypeface(ResourcesCompat.getFont(context, R.font.arch_sans_light));
            ivCheckItem = view.findViewById(R.id.ivCheckItem);
        }
    }
}
