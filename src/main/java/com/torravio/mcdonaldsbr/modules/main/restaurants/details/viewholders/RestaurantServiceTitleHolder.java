/*
 * Shows or hides a service title row's horizontal separator, depending on whether a schedule text
 * view found in the parent is visible.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.details.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.dto.RestaurantServiceTitle;

public class RestaurantServiceTitleHolder extends EasyViewHolder<RestaurantServiceTitle> {

  private final TextView textSchedule;
  private final ImageView service_horizontal_separator;

  public RestaurantServiceTitleHolder(Context context, ViewGroup parent) {
    super(context, parent, R.layout.holder_restaurant_service_title_item);

    service_horizontal_separator = (ImageView) itemView.findViewById(R.id.service_horizontal_separator);
    // Looked up in the parent rather than in this row, and only once, at construction; it stays
    // null when the parent holds no view with that id.
    textSchedule = (TextView) parent.findViewById(R.id.textSchedule);
  }

  @Override public void bindTo(RestaurantServiceTitle value) {
    // With no schedule view, the separator keeps its layout visibility. Otherwise a visible
    // schedule hides it, and an invisible or gone schedule shows it.
    if (textSchedule != null) {
      if (textSchedule.getVisibility() == View.VISIBLE) {
        service_horizontal_separator.setVisibility(View.GONE);
      } else {
        service_horizontal_separator.setVisibility(View.VISIBLE);
      }
    }
  }
}
