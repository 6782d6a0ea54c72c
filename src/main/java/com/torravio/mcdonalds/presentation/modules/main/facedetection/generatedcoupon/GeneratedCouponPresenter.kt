/*
 * Presenter for the generated-coupon view: attaching asks the view to set up its UI, and the
 * obtain-coupon click either offers restaurant choices or generates a coupon straight away.
 */
package com.torravio.mcdonalds.presentation.modules.main.facedetection.generatedcoupon

import com.torravio.mcdonalds.core.presentation.BasePresenter

import java.util.ArrayList

import javax.inject.Inject

class GeneratedCouponPresenter @Inject constructor(

) : BasePresenter<GeneratedCouponView>() {

    var restaurantList = ArrayList<String>()

    override fun onViewAttached() {
        view?.initUi()
    }

    fun onObtainCouponClick() {
        // With an empty list, the coupon is generated with a null restaurant.
        if (!restaurantList.isEmpty()) {
            view?.showRestaurantSelectionView(restaurantList)
        } else {
            view?.generateCoupon(null)
        }

    }
}
