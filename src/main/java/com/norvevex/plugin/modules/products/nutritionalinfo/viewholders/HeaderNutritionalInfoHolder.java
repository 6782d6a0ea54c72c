/*
 * Binds a HeaderNutritionalInfo to the header row. The constructor looks up the product name text
 * and the selection layout once. Each bindTo call then sets the name, the layout's visibility and
 * its click handler from the model.
 */
package com.norvevex.plugin.modules.products.nutritionalinfo.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.norvevex.plugin.R;
import com.norvevex.plugin.modules.products.nutritionalinfo.dto.HeaderNutritionalInfo;

public class HeaderNutritionalInfoHolder extends EasyViewHolder<HeaderNutritionalInfo> {
    private final TextView textProduct;
    private final View nutritionalCategorySelectionLayout;

    public HeaderNutritionalInfoHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_header_nutritional_info_layout);
        this.textProduct = (TextView) itemView.findViewById(R.id.textProduct);
        this.nutritionalCategorySelectionLayout = itemView.findViewById(R.id.nutritionalCategorySelectionLayout);
    }

    @Override
    public void bindTo(HeaderNutritionalInfo value) {
        this.textProduct.setText(value.getNameProduct());
        // A false flag makes the selection layout GONE, so it takes no room in the header.
        this.nutritionalCategorySelectionLayout.setVisibility(value.isSelectionProductVisibility() ? View.VISIBLE : View.GONE);
        // The listener is set even when the layout is hidden. A null listener leaves the layout
        // with no handler from an earlier bind.
        this.nutritionalCategorySelectionLayout.setOnClickListener(value.getOnClickProducSelectionListener());
    }
}
