/*
 * Extends the carousel factory so that a CouponHomeItem gets a CouponHomeFragment wired to the
 * given click listener. Other items fall back to the inherited class bindings, and
 * createCarouselFragment still sets the item on the result.
 */
package com.torravio.mcdonaldsbr.ui.coupons.couponshome

import android.view.View

import com.torravio.mcdonalds.presentation.entities.coupons.CouponHomeItem
import com.torravio.mcdonaldsbr.ui.carousel.CarouselFactory
import com.torravio.mcdonaldsbr.ui.carousel.CarouselFragment

class CouponHomeFactory(
    private val onItemClickListener: View.OnClickListener
) : CarouselFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun create(carouselItem: Any): CarouselFragment<Any> {
        return when (carouselItem::class.java) {
            CouponHomeItem::class.java -> {
                CouponHomeFragment.newInstance().also {
                    it.setOnClickListener(onItemClickListener)
                } as CarouselFragment<Any>
            }
            else -> super.create(carouselItem)
        }
    }
}
