/*
 * Row holding one restaurant service label. setService keeps the raw code, shows a localized
 * string for known codes, and otherwise shows the code as given, in the regular font applied after
 * inflation.
 */
package com.norvevex.plugin.partials;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.androidquery.AQuery;
import com.norvevex.plugin.R;
import com.norvevex.plugin.enums.Font;
import com.norvevex.plugin.utils.ZSUtils;

public class RowService extends LinearLayout {

	private AQuery aq = new AQuery(this);
	private String service;

	public RowService(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		
		if(!isInEditMode()){
			Typeface r = ZSUtils.getInstance().getFont(Font.AKZIDENZ_REGULAR);
			aq.id(R.id.textName).typeface(r);
		}
	}

	public void setService(String service) {
		// The raw value is saved before the parameter is lowercased, so the fallback below shows
		// the original casing.
		this.service = service;

		// 0 marks no match, because Android never gives a resource 0 as its id.
		int resource = 0;
		// service must be non-null; lowercasing makes the match ignore case.
		service = service.toLowerCase();

		// RestaurantServiceItemHolder.bindTo holds the same code-to-string table. A new code must
		// be added to both to appear translated in each.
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

		if (resource == 0) {
			aq.id(R.id.textName).text(this.service);
		} else {
			// text(int) resolves the id as a string resource, not as a number.
			aq.id(R.id.textName).text(resource);
		}

	}
}
