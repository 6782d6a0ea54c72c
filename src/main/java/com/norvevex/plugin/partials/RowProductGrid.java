/*
 * Tappable grid cell for one product. After inflation the name gets the medium font. setProduct
 * shows the subcategory's name and image when a subcategory name is present, and the product's own
 * otherwise. Unlike PageProduct, it shows no description and no nutrition button.
 */
package com.norvevex.plugin.partials;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.norvevex.plugin.R;
import com.norvevex.plugin.custom.PushableLinearLayout;
import com.norvevex.plugin.entities.ProductDto;
import com.norvevex.plugin.enums.Font;
import com.norvevex.plugin.utils.ZSUtils;

public class RowProductGrid extends PushableLinearLayout {

	private AQuery aq = new AQuery(this);
	private ProductDto product;

	public RowProductGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		
		if(!isInEditMode()){
			Typeface m = ZSUtils.getInstance().getFont(Font.AKZIDENZ_MEDIUM);
			aq.id(R.id.textName).typeface(m);
		}
	}

	public void setProduct(ProductDto value) {
		product = value;

		// Se tiver uma subcategoria, usar ela, se não, usar o produto
		if (!TextUtils.isEmpty(value.getSubcategoryName())) {
			aq.id(R.id.textName).text(value.getSubcategoryName());
			// Memory and file caching are on, no target width is set, and
			// placeholder_product_detail is the fallback image.
			aq.id(R.id.imageProduct).image(value.getSubcategoryImage(), true, true, 0, R.drawable.placeholder_product_detail);
		} else {
			aq.id(R.id.textName).text(value.getName());
			aq.id(R.id.imageProduct).image(value.getImage(), true, true, 0, R.drawable.placeholder_product_detail);
		}

	}
}
