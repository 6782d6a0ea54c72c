/*
 * View holder that inflates the footer layout and, on each bind, gives the nutritional table
 * button the item's click listener and shows or hides it.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo.dto.FooterNutritionalInfo;

public class FooterNutritionalInfoHolder extends EasyViewHolder<FooterNutritionalInfo> {
    private TextView btnInfoExtra;

    public FooterNutritionalInfoHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_footer_nutritional_info_layout);

        // The button is looked up once, so rebinding a recycled holder only updates its listener
        // and visibility.
        btnInfoExtra = itemView.findViewById(R.id.btnInfoExtra);
    }

    @Override
    public void bindTo(FooterNutritionalInfo footerNutritionalInfo) {
        // Set on every bind so a recycled holder never keeps an earlier item's listener. A null
        // listener leaves the button with no click action.
        btnInfoExtra.setOnClickListener(footerNutritionalInfo.getOnClickNutritionalTableListener());
        // The button uses `GONE` rather than `INVISIBLE`, so when hidden it takes no space. An
        // item whose flag was never set hides the button.
        btnInfoExtra.setVisibility(footerNutritionalInfo.isInfoExtraVisibility() ? View.VISIBLE : View.GONE);
    }
}
