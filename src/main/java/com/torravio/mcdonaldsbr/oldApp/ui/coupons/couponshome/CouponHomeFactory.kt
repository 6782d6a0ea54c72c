/*
 * Carousel factory for the coupons home: items of exactly the CouponHomeItem class get a
 * CouponHomeFragment wired to the given click listener, and every other item falls back to the
 * reflection-based bindings.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.coupons.couponshome

import android.view.View
import com.torravio.mcdonalds.presentation.entities.coupons.CouponHomeItem
import com.torravio.mcdonaldsbr.oldApp.ui.carousel.CarouselFactory
import com.torravio.mcdonaldsbr.oldApp.ui.carousel.CarouselFragment

class CouponHomeFactory(private val onItemClickListener:View.OnClickListener) : CarouselFactory() {

    override fun create(carouselItem: Any): CarouselFragment<Any> {

        if (carouselItem::class.java == CouponHomeItem::class.java) {
            return CouponHomeFragment.newInstance().also {
                it.setOnClickListener(onItemClickListener)
            } as CarouselFragment<Any>
        }

        return super.create(carouselItem)

    }

}
