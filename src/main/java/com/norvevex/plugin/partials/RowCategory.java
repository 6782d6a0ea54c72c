/*
 * Tappable category row built on PushableLinearLayout. After inflation the name gets the bold
 * font, and setCategory fills the name and image from the given category, which must be non-null.
 */
package com.norvevex.plugin.partials;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.norvevex.plugin.R;
import com.norvevex.plugin.custom.PushableLinearLayout;
import com.norvevex.plugin.entities.CategoryDto;
import com.norvevex.plugin.enums.Font;
import com.norvevex.plugin.utils.ZSUtils;

public class RowCategory extends PushableLinearLayout {

	private AQuery aq = new AQuery(this);
	private CategoryDto category;

	public RowCategory(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		
		if(!isInEditMode()){
			Typeface m = ZSUtils.getInstance().getFont(Font.AKZIDENZ_BOLD);
			aq.id(R.id.textName).typeface(m);
		}
	}

	public void setCategory(CategoryDto value) {
		category = value;

		aq.id(R.id.textName).text(value.getName());
		// Uses AQuery's plain image load, without the cache flags and placeholder that the product
		// rows pass.
		aq.id(R.id.imageCategory).image(value.getImage());
	}
}
