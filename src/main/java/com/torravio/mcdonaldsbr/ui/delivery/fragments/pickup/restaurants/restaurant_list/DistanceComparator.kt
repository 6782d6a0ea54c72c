/*
 * Orders restaurants by ascending distance. compareValues puts a restaurant with a null distance,
 * or a null restaurant, first.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list

import com.torravio.domain.restaurants.Restaurant

class DistanceComparator : Comparator<Restaurant> {

    override fun compare(o1: Restaurant?, o2: Restaurant?): Int {
        return compareValues(o1?.distance, o2?.distance)
    }
}
