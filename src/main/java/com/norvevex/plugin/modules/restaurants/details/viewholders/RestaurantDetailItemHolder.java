/*
 * Binds one restaurant detail item into a reusable list row and opens directions to it. The
 * constructor inflates the row and caches each view once. bindTo then fills or hides each view
 * field by field and stores the item. The one click listener reads that stored item when the
 * directions button is tapped. It builds a maps URL from the last known device location to the
 * item's coordinates and starts it only when some installed activity can handle it.
 */
package com.norvevex.plugin.modules.restaurants.details.viewholders;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.norvevex.plugin.R;
import com.norvevex.plugin.modules.restaurants.details.dto.RestaurantDetailItem;
import com.norvevex.plugin.utils.ZSLocationUtils;

public class RestaurantDetailItemHolder extends EasyViewHolder<RestaurantDetailItem> {

	private final Context context;
	private final TextView textTitle;
	private final TextView textAddress;
	private final TextView textNeighborhood;
	private final TextView textCityAlias;
	private final TextView textCep;
	private final TextView textPhone1;
	private final TextView textPhone2;
	private final TextView textDetailExtra;
	private final TextView btnHowToGo;
	/**
	 * Last item passed to bindTo. The click listener reads it at tap time, so bindTo must run
	 * before any tap, and a reused holder gives directions to whichever item it bound last.
	 */
	private RestaurantDetailItem restaurant;

	public RestaurantDetailItemHolder(Context context, ViewGroup parent) {
		super(context, parent, R.layout.holder_restaurant_detail_item);
		// Kept to build and start the directions intent and to reach the package manager when the
		// button is tapped.
		this.context = context;

		// Find views
		textTitle = (TextView) itemView.findViewById(R.id.textTitle);
		textAddress = (TextView) itemView.findViewById(R.id.textAddress);
		textNeighborhood = (TextView) itemView.findViewById(R.id.Neighborhood);
		textCityAlias = (TextView) itemView.findViewById(R.id.textCityAlias);
		textCep = (TextView) itemView.findViewById(R.id.textCep);
		textPhone1 = (TextView) itemView.findViewById(R.id.textPhone1);
		textPhone2 = (TextView) itemView.findViewById(R.id.textPhone2);
		textDetailExtra = (TextView) itemView.findViewById(R.id.textDetailExtra);
		btnHowToGo = (TextView) itemView.findViewById(R.id.btnHowToGo);


	}

	@Override
	public void bindTo(RestaurantDetailItem value) {
		this.restaurant = value;

		// Every field below follows the same rule: a non-null value makes the view VISIBLE with
		// that text, and null sets it GONE. Both branches are needed because holders are reused,
		// so a view hidden for one item must be shown again for the next. Only null is checked, so
		// an empty name leaves an empty but visible view.
		if (restaurant.getName() != null) {
			textTitle.setVisibility(View.VISIBLE);
			textTitle.setText(restaurant.getName());
		}
		else {
			textTitle.setVisibility(View.GONE);
		}

		if (restaurant.getAddress() != null) {
			textAddress.setVisibility(View.VISIBLE);
			textAddress.setText(restaurant.getAddress());
		}
		else {
			textAddress.setVisibility(View.GONE);
		}

		if (restaurant.getNeighborhood() != null) {
			textNeighborhood.setVisibility(View.VISIBLE);
			textNeighborhood.setText(restaurant.getNeighborhood());
		}
		else {
			textNeighborhood.setVisibility(View.GONE);
		}

		// The alias counts only when it is non-null and non-empty. City A with alias B reads "A -
		// B", while city A with an empty or null alias reads just "A".
		if (restaurant.getAlias() != null && !restaurant.getAlias().equalsIgnoreCase("")) {
			// When the city is null the view is hidden, so a recycled holder does not show the
			// previous restaurant's city.
			if (restaurant.getCity() != null) {
				textCityAlias.setVisibility(View.VISIBLE);
				textCityAlias.setText(restaurant.getCity() + " - " + restaurant.getAlias());
			}
			else {
				textCityAlias.setVisibility(View.GONE);
			}
		}
		else {
			if (restaurant.getCity() != null) {
				textCityAlias.setVisibility(View.VISIBLE);
				textCityAlias.setText(restaurant.getCity());
			}
			else {
				textCityAlias.setVisibility(View.GONE);
			}
		}

		if (restaurant.getCep() != null) {
			textCep.setVisibility(View.VISIBLE);
			textCep.setText(restaurant.getCep());
		}
		else {
			textCep.setVisibility(View.GONE);
		}

		if (restaurant.getPhone() != null) {
			textPhone1.setVisibility(View.VISIBLE);
			textPhone1.setText(restaurant.getPhone());
		}
		else {
			textPhone1.setVisibility(View.GONE);
		}
		if (restaurant.getPhoneMc() != null) {
			textPhone2.setVisibility(View.VISIBLE);
			textPhone2.setText(restaurant.getPhoneMc());
		}
		else {
			textPhone2.setVisibility(View.GONE);
		}

		// Unlike the fields above, the description is hidden when it is empty as well as when it
		// is null.
		if (restaurant.getDescription() != null && restaurant.getDescription().length() > 0){
			textDetailExtra.setVisibility(View.VISIBLE);
			textDetailExtra.setText(restaurant.getDescription());
		}
		else {
			textDetailExtra.setVisibility(View.GONE);
		}

		// The same listener object is set again on each bind. It is created once per holder and
		// reads the restaurant field, not the value argument.
		btnHowToGo.setOnClickListener(btnHowToGoClicked);
	}

	private View.OnClickListener btnHowToGoClicked = new View.OnClickListener() {
		@Override
		public void onClick(View view) {

			// With no last known location, a blank Location is used. Its latitude and longitude
			// default to 0.0, so the URL still builds, with a start point of 0.0,0.0.
			Location currentLocation = ZSLocationUtils.getInstance().getLastLocation();
			if (currentLocation == null) currentLocation = new Location("");

			// Gives saddr=lat,lng&daddr=lat,lng. For example, a device at -23.5,-46.6 and an item
			// at -23.6,-46.7 yield ...saddr=-23.5,-46.6&daddr=-23.6,-46.7.
			String url = new StringBuilder()
				.append("http://maps.google.com/maps?saddr=")
				.append(currentLocation.getLatitude())
				.append(",")
				.append(currentLocation.getLongitude())
				.append("&daddr=")
				.append(restaurant.getLat())
				.append(",")
				.append(restaurant.getLng())
				.toString();


			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

			// Tying the intent to the Google Maps package makes resolveActivity below return null
			// when that app is not installed, and in that case the tap does nothing.
			intent.setPackage("com.google.android.apps.maps");

			if (intent.resolveActivity(context.getPackageManager()) != null) {
				context.startActivity(intent);
			}

		}
	};

}
