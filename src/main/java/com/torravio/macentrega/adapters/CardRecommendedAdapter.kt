/*
 * Supplies pages for a ViewPager of recommended products, each page a card showing a product's
 * name, formatted price and image, plus an add-to-cart button. Callers fill the adapter through
 * addCardItem before it is shown. products and views are parallel lists kept the same length, so
 * one position indexes both. instantiateItem inflates and binds a page and records its CardView,
 * destroyItem clears that slot, and getCardViewAt exposes the slot so other code can reach a
 * page's card while it is live.
 */
package com.torravio.macentrega.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torravio.macentrega.R
import com.torravio.macentrega.components.custom.McEntregaYellowButton
import com.torravio.macentrega.dto.Product
import com.torravio.macentrega.utils.MoneyFormatUtils

class CardRecommendedAdapter(private val addRecommendedItemToCart: (item: Product) -> Void) : PagerAdapter() {
    /**
     * Overwritten by every instantiateItem call, so it holds the maximum elevation computed for
     * the most recently created page, or 0 before any page exists.
     */
    var baseElevation: Float = 0.toFloat()
    private val views = ArrayList<CardView?>()
    private val products = ArrayList<Product>()

    fun addCardItem(item: Product) {
        // Adds a null slot so views stays index-aligned with products until that page is
        // instantiated.
        views.add(null)
        products.add(item)
    }

    /**
     * Returns null for pages not yet created or already destroyed.
     */
    fun getCardViewAt(position: Int): CardView? {
        return views[position]
    }

    override fun getCount(): Int {
        return products.size
    }

    /**
     * The page key returned by instantiateItem is the inflated root view itself, so an identity
     * comparison matches a page to its view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
                .inflate(R.layout.item_recommended_cart, container, false)
        container.addView(view)
        val item = products[position]
        bind(item, view)
        val cardView = view.requireViewById<CardView>(R.id.cardView)

        // For example, a card elevation of 2 gives a base and maximum elevation of 16.
        baseElevation = cardView.cardElevation * MAX_ELEVATION_FACTOR
        cardView.maxCardElevation = baseElevation
        views[position] = cardView
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        views[position] = null
    }

    private fun bind(item: Product, view: View) {
        val price = view.requireViewById<TextView>(R.id.tvPriceProduct)
        val name = view.requireViewById<TextView>(R.id.tvNameProduct)
        val imageView = view.requireViewById<ImageView>(R.id.ivProduct)
        val btAddCart = view.requireViewById<McEntregaYellowButton>(R.id.btAddCart)
        price.typeface = ResourcesCompat.getFont(view.context, R.font.arch_sans_light)
        name.typeface = ResourcesCompat.getFont(view.context, R.font.arch_sans_light)
        name.text = item.name
        price.text = MoneyFormatUtils.formatMoney(item.price)
        if (item.imageDTO != null) {
            Glide.with(view.context)
                    .setDefaultRequestOptions(RequestOptions()
                            .placeholder(R.drawable.placeholder_product)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fitCenter())
                    .load(item.imageDTO!!.imageUrl)
                    .into(imageView)
        } else {
            imageView.setImageResource(R.drawable.placeholder_product)
        }
        btAddCart.setOnClickListener {
            // Sets the quantity on the shared Product instance before handing it to the callback,
            // so the item reaches the cart with one unit whatever quantity it held before.
            item.quantity = 1
            addRecommendedItemToCart(item)
        }
    }

    companion object {
        const val MAX_ELEVATION_FACTOR = 8
    }
}
