/*
 * A LinearLayout that shows one menu product. After inflation it looks up its child views and sets
 * their fonts. setProduct then fills in the name, description and image, using the subcategory
 * fields whenever a subcategory name is present, and shows or hides the nutritional info button.
 * The view must inflate outside edit mode before setProduct or setNutritionalInfoListener is
 * called, because both dereference the button with !!.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.partials

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.torravio.domain.products.MenuProduct
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R

class PageProduct(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

  private var textName: TextView? = null
  private var textDescription: TextView? = null
  private var btnNutritionalInfo: Button? = null
  private var imageProduct: ImageView? = null
  private var product: MenuProduct? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    // In the layout preview no views are looked up, so every view field stays null.
    if (!isInEditMode) {
      val meaCaps: Typeface? = ResourcesCompat.getFont(context, R.font.akzidenz_grotesk_medium)
      val meaLight: Typeface? = ResourcesCompat.getFont(context, R.font.akzidenz_grotesk_regular)

      textName = findViewById(com.norvevex.mcdonalds.R.id.countryName)
      textName?.typeface = meaCaps

      textDescription = findViewById(R.id.textDescription)
      textDescription?.typeface = meaLight

      btnNutritionalInfo = findViewById(R.id.btnNutritionalInfo)
      btnNutritionalInfo?.typeface = meaCaps

      imageProduct = findViewById(R.id.imageProduct)
    }
  }

  fun setProduct(product: MenuProduct) {
    this.product = product

    // A null or empty subcategory name falls back to the product's own name, description and
    // image.
    if (!TextUtils.isEmpty(product.subcategoryName)) {
      textName?.text = product.subcategoryName
      textDescription?.text = product.subcategoryDescription
      // A null image URL skips loading, so whatever image the view already shows stays in place.
      product.subcategoryImage?.let {
        imageProduct?.let { imageProduct ->
          imageProduct.load(it, R.drawable.placeholder_product_detail,
              R.drawable.placeholder_product_detail)
        }
      }
    } else {

      textName?.text = product.name
      textDescription?.text = product.description

      product.image?.let {
        imageProduct?.let { imageProduct ->
          imageProduct.load(it, R.drawable.placeholder_product_detail,
              R.drawable.placeholder_product_detail)
        }
      }
    }

    // INVISIBLE hides the button but keeps its space in the layout.
    if (product.hideExtraInfo) {
      btnNutritionalInfo!!.visibility = View.INVISIBLE
    } else {
      btnNutritionalInfo!!.visibility = View.VISIBLE
    }
  }

  fun setNutritionalInfoListener(listener: OnClickListener) {
    // Throws if the button was never found.
    btnNutritionalInfo!!.setOnClickListener(listener)
  }
}
