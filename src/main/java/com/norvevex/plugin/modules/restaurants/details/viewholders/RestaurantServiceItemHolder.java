/*
 * Shows one restaurant service as a label. Known service codes are matched without regard to case
 * and mapped to localized strings. Any other code is shown exactly as received.
 */
package com.norvevex.plugin.modules.restaurants.details.viewholders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.norvevex.plugin.R;
import com.norvevex.plugin.modules.restaurants.details.dto.RestaurantServiceItem;

public class RestaurantServiceItemHolder extends EasyViewHolder<RestaurantServiceItem> {

	private final TextView textName;

	public RestaurantServiceItemHolder(Context context, ViewGroup parent) {
		super(context, parent, R.layout.holder_restaurant_service_item);

		// Find views
		textName = (TextView) itemView.findViewById(R.id.textName);

	}

	@Override
	public void bindTo(RestaurantServiceItem value) {

		// 0 means no match was found; Android never gives a resource 0 as its id.
		int resource = 0;
		// getService must be non-null, since toLowerCase is called on it directly. Lowercasing
		// lets "WiFi" and "wifi" both map to the wifi string.
		String service = value.getService().toLowerCase();

		// RowService.setService holds the same code-to-string table. A new code must be added to
		// both to appear translated in each.
		if(service.equals("playplace")) resource = R.string.playplace;
		else if(service.equals("parking")) resource = R.string.parking;
		else if(service.equals("mcdelivery")) resource = R.string.mcdelivery;
		else if(service.equals("dcout")) resource = R.string.dcout;
		else if(service.equals("wifi")) resource = R.string.wifi;
		else if(service.equals("wheelchairaccess")) resource = R.string.wheelchairaccess;
		else if(service.equals("timeextended")) resource = R.string.timeextended;
		else if(service.equals("breakfast")) resource = R.string.breakfast;
		else if(service.equals("dcin")) resource = R.string.dcin;
		else if(service.equals("drivethru")) resource = R.string.drivethru;
		else if(service.equals("mcparty")) resource = R.string.mcparty;
		else if(service.equals("mccafe")) resource = R.string.mccafe;
		else if(service.equals("dessertcenter")) resource = R.string.dessertcenter;
		else if(service.equals("shoppingcenter")) resource = R.string.shoppingcenter;

		// Unmatched codes show the original text before lowercasing, so "Lounge" stays "Lounge".
		if (resource == 0) {
			textName.setText(value.getService());
		} else {
			textName.setText(resource);
		}
		
	}

}
