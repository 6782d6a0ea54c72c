/*
 * Renders a HeaderNutritionalInfo as a header row. The product name goes into a text view, and the
 * selection layout is shown or removed and given the item's click listener. The views are looked
 * up once in the constructor and updated on every bind.
 */
package com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.dto.HeaderNutritionalInfo;

public class HeaderNutritionalInfoHolder extends EasyViewHolder<HeaderNutritionalInfo> {

  private final TextView textProduct;
  private final View nutritionalCategorySelectionLayout;

  public HeaderNutritionalInfoHolder(Context context, ViewGroup parent) {
    super(context, parent, R.layout.view_header_nutritional_info_layout);
    textProduct = (TextView) itemView.findViewById(R.id.textProduct);
    nutritionalCategorySelectionLayout =
        itemView.findViewById(R.id.nutritionalCategorySelectionLayout);
  }

  @Override public void bindTo(HeaderNutritionalInfo info) {
    textProduct.setText(info.getNameProduct());
    // The visibility and the listener are set on each bind, so a reused holder takes neither of
    // them from its previous item.
    nutritionalCategorySelectionLayout.setVisibility(
        info.isSelectionProductVisibility() ? View.VISIBLE : View.GONE);
    nutritionalCategorySelectionLayout.setOnClickListener(info.getOnClickProducSelectionListener());
  }
}
