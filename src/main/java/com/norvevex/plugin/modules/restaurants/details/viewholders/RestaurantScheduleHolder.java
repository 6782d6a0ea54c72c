/*
 * Shows one opening period as a single localized line. bindTo passes the open and close times as
 * the two format arguments of a string resource, so the wording and the placement of the times
 * come from that resource.
 */
package com.norvevex.plugin.modules.restaurants.details.viewholders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.norvevex.plugin.R;
import com.norvevex.plugin.modules.restaurants.details.dto.RestaurantSchedule;

public class RestaurantScheduleHolder extends EasyViewHolder<RestaurantSchedule> {

	/**
	 * Needed only to resolve the format string each time a schedule is bound.
	 */
	private final Context context;
	private final TextView textScheduleValue;

	public RestaurantScheduleHolder(Context context, ViewGroup parent) {
		super(context, parent, R.layout.holder_restaurant_service_schedule_item);

		this.context = context;

		// Find views
		textScheduleValue = (TextView) itemView.findViewById(R.id.textScheduleValue);

	}

	@Override
	public void bindTo(RestaurantSchedule value) {
		textScheduleValue.setText(context.getString(R.string.restaurant_schedules_data_label_and, value.getOpenTime(), value.getCloseTime()));
	}

}
