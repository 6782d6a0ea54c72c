/*
 * Inflates the footer row layout once per holder and looks up its button, which every bind then
 * reconfigures.
 */
package com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.dto.FooterNutritionalInfo;

/**
 * Binds the footer item, which passes the table listener to the button and shows or hides it.
 */
public class FooterNutritionalInfoHolder extends EasyViewHolder<FooterNutritionalInfo> {

  private TextView btnInfoExtra;

  public FooterNutritionalInfoHolder(Context context, ViewGroup parent) {
    super(context, parent, R.layout.view_footer_nutritional_info_layout);
    // The cast needs the btnInfoExtra view in that layout to be a TextView; if it is not,
    // construction throws ClassCastException.
    btnInfoExtra = (TextView) itemView.findViewById(R.id.btnInfoExtra);
  }

  @Override public void bindTo(FooterNutritionalInfo info) {
    btnInfoExtra.setOnClickListener(info.getOnClickNutritionalTableListener());
    // GONE removes the button from the layout space rather than only hiding it. Both setters run
    // on every bind, so a reused holder keeps nothing from an earlier item.
    btnInfoExtra.setVisibility(info.isInfoExtraVisibility() ? View.VISIBLE : View.GONE);
  }
}
