/*
 * A product detail page that shows either a product's subcategory or its own name, description and
 * image, and controls whether a nutritional-info button is shown. The child views are looked up
 * once inflation finishes and are then filled by setProduct, so setProduct and
 * setNutritionalInfoListener have to be called only after inflation.
 */
package com.torravio.mcdonaldsbr.plugin.partials

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.torravio.mcdonalds.core.domain.entities.products.Product
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R

/**
 * Reads its fields only after onFinishInflate has run, and every later call depends on that
 * lookup.
 */
class PageProduct(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var imageProduct: ImageView? = null
    private var textName: TextView? = null
    private var textDescription: TextView? = null
    private var btnNutritionalInfo: Button? = null
    private var product: Product? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor preview no fonts or views are loaded, so all view fields stay null.
        if (!isInEditMode) {
            val typefaceBold = ResourcesCompat.getFont(context, R.font.akzidenz_grotesk_medium)
            val typeface = ResourcesCompat.getFont(context, R.font.akzidenz_grotesk_regular)
            textName = findViewById(com.norvevex.mcdonalds.R.id.textName)
            textName?.typeface = typefaceBold
            textDescription = findViewById(R.id.textDescription)
            textDescription?.typeface = typeface
            btnNutritionalInfo = findViewById(R.id.btnNutritionalInfo)
            btnNutritionalInfo?.typeface = typefaceBold
            imageProduct = findViewById(R.id.imageProduct)
        }
    }

    fun setProduct(product: Product) {
        this.product = product
        // A null or "" subcategoryName makes the page fall back to the product's own fields; a
        // name such as "Burgers" shows the subcategory name, description and image instead.
        if (!TextUtils.isEmpty(product.subcategoryName)) {
            textName?.text = product.subcategoryName
            textDescription?.text = product.subcategoryDescription
            // When there is no image, load is not called, so the image view keeps whatever it
            // showed before.
            if (product.subcategoryImage != null) imageProduct?.load(product.subcategoryImage,
                placeholder = R.drawable.placeholder_product_detail,
                errorResId = R.drawable.placeholder_product_detail)
        } else {
            textName?.text = product.name
            textDescription?.text = product.description
            product.image?.let {
                imageProduct?.load(it,
                    placeholder = R.drawable.placeholder_product_detail,
                    errorResId = R.drawable.placeholder_product_detail)
            }

        }
        // INVISIBLE keeps the button's space in the layout. The !! throws if the button was not
        // found during inflation.
        if (product.hideExtraInfo) btnNutritionalInfo!!.visibility = View.INVISIBLE
        else btnNutritionalInfo!!.visibility = View.VISIBLE
    }

    /**
     * The !! means this throws if it is called before onFinishInflate has found the button.
     */
    fun setNutritionalInfoListener(listener: OnClickListener) {
        btnNutritionalInfo!!.setOnClickListener(listener)
    }

}
