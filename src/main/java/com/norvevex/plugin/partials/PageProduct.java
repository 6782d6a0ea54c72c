/*
 * Product detail page. onFinishInflate sets fonts once the children exist, setProduct fills the
 * name, description and image and toggles the nutrition button, and setNutritionalInfoListener
 * wires that button's clicks. getProduct returns whatever setProduct last stored.
 */
package com.norvevex.plugin.partials;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.androidquery.AQuery;
import com.norvevex.plugin.R;
import com.norvevex.plugin.entities.ProductDto;
import com.norvevex.plugin.enums.Font;
import com.norvevex.plugin.utils.ZSUtils;

public class PageProduct extends LinearLayout {

	/**
	 * AQuery is rooted at this view, so aq.id searches this layout's children. It is created
	 * before inflation and used only once children exist.
	 */
	private AQuery aq = new AQuery(this);
	private ProductDto product;

	public PageProduct(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		
		// Skipped in the layout editor preview, so fonts are loaded from ZSUtils only in the
		// running app.
		if(!isInEditMode()){
			Typeface m = ZSUtils.getInstance().getFont(Font.AKZIDENZ_MEDIUM);
			Typeface r = ZSUtils.getInstance().getFont(Font.AKZIDENZ_REGULAR);

			aq.id(R.id.textName).typeface(m);
			aq.id(R.id.textDescription).typeface(r);
			aq.id(R.id.btnNutritionalInfo).typeface(m);
		}
	}

	public ProductDto getProduct() {
		return product;
	}

	public void setProduct(ProductDto value) {
		product = value;

		// Se tiver uma subcategoria, usar ela, se não, usar o produto
		if (!TextUtils.isEmpty(value.getSubcategoryName())) {
			aq.id(R.id.textName).text(value.getSubcategoryName());
			aq.id(R.id.textDescription).text(value.getSubcategoryDescription());
			// The arguments enable the memory and file caches, ask for no target width (0), and
			// show placeholder_product_detail as the fallback image.
			aq.id(R.id.imageProduct).image(value.getSubcategoryImage(), true, true, 0, R.drawable.placeholder_product_detail);
		} else {
			aq.id(R.id.textName).text(value.getName());
			aq.id(R.id.textDescription).text(value.getDescription());
			aq.id(R.id.imageProduct).image(value.getImage(), true, true, 0, R.drawable.placeholder_product_detail);
		}

		// Esconder a info nutricional quando o produto pedir
		if (value.isHideExtraInfo()) {
			// invisible, unlike gone, keeps the button's space, so the page layout does not shift
			// between products.
			aq.id(R.id.btnNutritionalInfo).invisible();
		} else {
			aq.id(R.id.btnNutritionalInfo).visible();
		}
	}

	/**
	 * Can be called before or after setProduct; hiding the button leaves the listener attached.
	 */
	public void setNutritionalInfoListener(View.OnClickListener listener) {
		aq.id(R.id.btnNutritionalInfo).clicked(listener);
	}
}
