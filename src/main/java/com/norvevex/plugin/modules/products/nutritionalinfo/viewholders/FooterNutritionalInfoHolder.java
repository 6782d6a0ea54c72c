/*
 * Binds a FooterNutritionalInfo to the footer row. The constructor looks up the extra-info button
 * once, and each bindTo call copies the model's click handler and visibility flag onto it.
 */
package com.norvevex.plugin.modules.products.nutritionalinfo.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.norvevex.plugin.R;
import com.norvevex.plugin.modules.products.nutritionalinfo.dto.FooterNutritionalInfo;

public class FooterNutritionalInfoHolder extends EasyViewHolder<FooterNutritionalInfo> {
    private TextView btnInfoExtra;

    public FooterNutritionalInfoHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_footer_nutritional_info_layout);
        this.btnInfoExtra = (TextView) itemView.findViewById(R.id.btnInfoExtra);
    }

    @Override
    public void bindTo(FooterNutritionalInfo value) {
        // Both values are set on every bind, so a recycled row never keeps the previous item's
        // handler or state.
        this.btnInfoExtra.setOnClickListener(value.getOnClickNutritionalTableListener());
        // Hidden means GONE, so the button takes no space.
        this.btnInfoExtra.setVisibility(value.isInfoExtraVisibility() ? View.VISIBLE : View.GONE);
    }
}
