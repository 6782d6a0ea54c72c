/*
 * Restaurant list row showing name, address and distance, all in the medium font that is applied
 * after inflation. setRestaurant expects a non-null restaurant and fills all three text views from
 * it.
 */
package com.norvevex.plugin.partials;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.androidquery.AQuery;
import com.norvevex.plugin.R;
import com.norvevex.plugin.entities.RestaurantDto;
import com.norvevex.plugin.enums.Font;
import com.norvevex.plugin.utils.ZSUtils;

public class RowRestaurant extends LinearLayout {

	private AQuery aq = new AQuery(this);
	private RestaurantDto restaurant;

	public RowRestaurant(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		
		if(!isInEditMode()){
			Typeface m = ZSUtils.getInstance().getFont(Font.AKZIDENZ_MEDIUM);

			aq.id(R.id.textName).typeface(m);
			aq.id(R.id.textDetail).typeface(m);
			aq.id(R.id.textDistance).typeface(m);
		}
	}

	public void setRestaurant(RestaurantDto restaurant) {
		this.restaurant = restaurant;

		aq.id(R.id.textName).text(restaurant.getName());
		aq.id(R.id.textDetail).text(restaurant.getAddress());
		// Formats with one decimal place and a km suffix, so 2.345 becomes "2.3km". String.format
		// uses the default locale, so the decimal mark may be a comma, as in "2,3km".
		aq.id(R.id.textDistance).text(String.format("%.1fkm", restaurant.getDistance()));
	}
}
