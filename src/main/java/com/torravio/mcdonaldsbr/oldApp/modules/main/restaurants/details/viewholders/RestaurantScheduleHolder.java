/*
 * List view holder that inflates the schedule row layout and shows one RestaurantSchedule as a
 * single formatted open-to-close time line.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.viewholders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details.dto.RestaurantSchedule;

public class RestaurantScheduleHolder extends EasyViewHolder<RestaurantSchedule> {

  private final Context context;
  private final TextView textScheduleValue;

  public RestaurantScheduleHolder(Context context, ViewGroup parent) {
    super(context, parent, R.layout.holder_restaurant_service_schedule_item);
    // Kept so that bindTo() can resolve and format the localized string resource.
    this.context = context;
    textScheduleValue = itemView.findViewById(R.id.textScheduleValue);
  }

  /**
   * The format string gets the open time and then the close time as its two arguments, in that
   * order. A null value throws here.
   */
  @Override public void bindTo(RestaurantSchedule value) {
    textScheduleValue.setText(
        context.getString(R.string.restaurant_schedules_data_label_and, value.getOpenTime(),
            value.getCloseTime()));
  }
}
