/*
 * Binds one nutrient row. Name and unit come from string resources, while amount and percentage
 * are shown as given. The percentage also drives a ring animation on the row's RingView. The
 * context and all view references are captured once in the constructor, so each bind only sets
 * values.
 */
package com.norvevex.plugin.modules.products.nutritionalinfo.viewholders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.norvevex.plugin.R;
import com.torravio.mcdonaldsbr.plugin.custom.RingAnimation;
import com.torravio.mcdonaldsbr.plugin.custom.RingView;
import com.norvevex.plugin.entities.NutritionalInfoDto;

public class NutritionalInfoHolder extends EasyViewHolder<NutritionalInfoDto> {
    private final Context context;
    private final TextView textName;
    private final TextView textAmount;
    private final TextView textUnit;
    private final TextView textPercentage;
    private final RingView viewRing;

    public NutritionalInfoHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout._row_nutritional_info);
        this.context = context;
        textName = (TextView) itemView.findViewById(R.id.textName);
        textAmount = (TextView) itemView.findViewById(R.id.textAmount);
        textUnit = (TextView) itemView.findViewById(R.id.textUnit);
        textPercentage = (TextView) itemView.findViewById(R.id.textPercentage);
        viewRing = (RingView) itemView.findViewById(R.id.viewRing);
    }

    @Override
    public void bindTo(NutritionalInfoDto nutritionalInfo) {
        // getNameResId and getUnitResId must return valid string resource ids, or getString
        // throws.
        textName.setText(context.getResources().getString(nutritionalInfo.getNameResId()));
        textAmount.setText(nutritionalInfo.getAmount());
        textUnit.setText(context.getResources().getString(nutritionalInfo.getUnitResId()));
        // The percentage text is set before parsing, so a non-numeric value such as "25%" still
        // shows as text and only the ring falls back to the catch.
        textPercentage.setText(nutritionalInfo.getPercentage());
        try {
            // For example, "25" parses to 25, and the ring animates toward it over 1500 ms.
            int percent = Integer.parseInt(nutritionalInfo.getPercentage());
            RingAnimation animation = new RingAnimation(viewRing, percent);
            animation.setDuration(1500);
            // Starting a new animation replaces any one still set on this recycled ring view from
            // an earlier bind.
            viewRing.startAnimation(animation);
        } catch (NumberFormatException nfe) {
            // Non-numeric percentage: the ring is reset to empty without a visible animation
            RingAnimation reset = new RingAnimation(viewRing, 0);
            reset.setDuration(0);
            viewRing.startAnimation(reset);
        }
    }
}
