/*
 * Binds a RestaurantSchedule to one list row by formatting its opening and closing times into a
 * string resource and showing the result in a single TextView.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.details.viewholders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.modules.main.restaurants.details.dto.RestaurantSchedule;

public class RestaurantScheduleHolder extends EasyViewHolder<RestaurantSchedule> {

  private final TextView textScheduleValue;
  /**
   * Kept because bindTo needs it to resolve the string resource.
   */
  private final Context context;

  public RestaurantScheduleHolder(Context context, ViewGroup parent) {
    super(context, parent, R.layout.holder_restaurant_service_schedule_item);
    this.context = context;

    textScheduleValue = (TextView) itemView.findViewById(R.id.textScheduleValue);
  }

  @Override public void bindTo(RestaurantSchedule schedule) {
    // Open and close times are passed as the resource's first and second format arguments.
    String onOfHours = context.getString(R.string.restaurant_schedules_data_label_and,
        schedule.getOpenTime(), schedule.getCloseTime());

    textScheduleValue.setText(onOfHours);
  }
}
