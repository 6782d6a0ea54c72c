/*
 * Declares the calls the generated-coupon presenter makes on its view.
 */
package com.torravio.mcdonalds.presentation.modules.main.facedetection.generatedcoupon

import com.torravio.mcdonalds.core.presentation.BaseView
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant

import java.util.ArrayList

interface GeneratedCouponView : BaseView {

    fun showRestaurantSelectionView(restaurantList: ArrayList<String>)

    /**
     * Receives null when the presenter's restaurant list is empty.
     */
    fun generateCoupon(selectedRestaurant: Restaurant?)

}
