/*
 * List view holder for the services title row. Its only behavior is to show or hide the row's
 * horizontal separator depending on whether a schedule text view is visible elsewhere in the
 * parent layout.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.dto.RestaurantServiceTitle;

public class RestaurantServiceTitleHolder extends EasyViewHolder<RestaurantServiceTitle> {

  private final TextView textSchedule;
  private final ImageView service_horizontal_separator;

  public RestaurantServiceTitleHolder(Context context, ViewGroup parent) {
    super(context, parent, R.layout.holder_restaurant_service_title_item);
    service_horizontal_separator = itemView.findViewById(R.id.service_horizontal_separator);
    // Searched in the parent, not in itemView, so this finds a view outside this row. The result
    // can be null, and it is looked up once, at construction.
    textSchedule = parent.findViewById(R.id.textSchedule);
  }

  /**
   * The argument is ignored. If textSchedule is VISIBLE, the separator is hidden. If it is
   * INVISIBLE or GONE, the separator is shown. If the view was not found, the separator keeps its
   * layout default.
   */
  @Override public void bindTo(RestaurantServiceTitle restaurant) {
    if (textSchedule != null) {
      if (textSchedule.getVisibility() == View.VISIBLE) {
        service_horizontal_separator.setVisibility(View.GONE);
      } else {
        service_horizontal_separator.setVisibility(View.VISIBLE);
      }
    }
  }
}
