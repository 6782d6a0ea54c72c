/*
 * Controls the services title row by showing its horizontal separator only when a schedule view in
 * the enclosing list is not visible. The bound value carries no data; only the visibility of that
 * other view at bind time matters.
 */
package com.norvevex.plugin.modules.restaurants.details.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.norvevex.plugin.R;
import com.norvevex.plugin.modules.restaurants.details.dto.RestaurantServiceTitle;

public class RestaurantServiceTitleHolder extends EasyViewHolder<RestaurantServiceTitle> {

	private final Context context;
	private final ImageView service_horizontal_separator;
	private final TextView textSchedule;

	public RestaurantServiceTitleHolder(Context context, ViewGroup parent) {
		super(context, parent, R.layout.holder_restaurant_service_title_item);
		this.context = context;

		// Find views
		service_horizontal_separator = (ImageView) itemView.findViewById(R.id.service_horizontal_separator);
		// The lookup runs in the parent list, not in this row, and only once, at construction. The
		// result is whichever view with that id the parent holds at that moment, or null. The
		// reference stays fixed after that, but its visibility is read again on each bind.
		textSchedule = (TextView) parent.findViewById(R.id.textSchedule);

	}

	@Override
	public void bindTo(RestaurantServiceTitle restaurantServiceTitle) {
		// The separator is hidden while the schedule is visible, shown otherwise.
		if (textSchedule != null) {
			if (textSchedule.getVisibility() == View.VISIBLE) {
				service_horizontal_separator.setVisibility(View.GONE);
			}
			else {
				service_horizontal_separator.setVisibility(View.VISIBLE);
			}
		}
	}

}
