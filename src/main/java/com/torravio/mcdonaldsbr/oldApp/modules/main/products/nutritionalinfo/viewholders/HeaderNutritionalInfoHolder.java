/*
 * View holder for the header row. It inflates the header layout and finds the product text and the
 * selection area once. On each bind it copies the item's name, selection visibility and click
 * listener onto those views.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo.dto.HeaderNutritionalInfo;

public class HeaderNutritionalInfoHolder extends EasyViewHolder<HeaderNutritionalInfo> {

    private final TextView textProduct;
    private final View nutritionalCategorySelectionLayout;

    public HeaderNutritionalInfoHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_header_nutritional_info_layout);

        textProduct = itemView.findViewById(R.id.textProduct);
        nutritionalCategorySelectionLayout = itemView.findViewById(R.id.nutritionalCategorySelectionLayout);
    }

    @Override
    public void bindTo(HeaderNutritionalInfo headerNutritionalInfo) {
        // A null name leaves the text view empty, since `setText` accepts null.
        textProduct.setText(headerNutritionalInfo.getNameProduct());
        // Hidden with `GONE`, so the selection area frees its space. A header whose flag was never
        // set keeps it hidden.
        nutritionalCategorySelectionLayout.setVisibility(headerNutritionalInfo.isSelectionProductVisibility() ?
                View.VISIBLE :
                View.GONE);
        // Applied even while hidden, so a recycled holder drops the previous item's listener. A
        // null value leaves no click action.
        nutritionalCategorySelectionLayout.setOnClickListener(headerNutritionalInfo
                .getOnClickProducSelectionListener());
    }
}
