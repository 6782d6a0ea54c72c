/*
 * Loading row whose message gets the regular font after inflation. The int overload resolves a
 * string resource and hands it to the String overload, so both set the same view.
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

public class RowLoading extends LinearLayout {

	private AQuery aq = new AQuery(this);

	public RowLoading(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		
		if(!isInEditMode()){
			Typeface r = ZSUtils.getInstance().getFont(Font.AKZIDENZ_REGULAR);

			aq.id(R.id.textLoading).typeface(r);
		}
	}

	/**
	 * The id must name a string resource; otherwise getString throws Resources.NotFoundException.
	 */
	public void setText(int id) {
		setText(getResources().getString(id));
	}
	public void setText(String text) {
		aq.id(R.id.textLoading).text(text);
	}
}
