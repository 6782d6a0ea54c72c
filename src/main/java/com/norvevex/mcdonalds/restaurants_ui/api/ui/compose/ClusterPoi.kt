/*
 * Data class that gives the map clustering library one restaurant marker per item, carrying its
 * position, id and selection flag; every ClusterItem getter returns its constructor value, with
 * empty or zero defaults.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.compose

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class ClusterPoi(
    val itemPosition: LatLng,
    val isSelected: Boolean,
    val restaurantId: String,
    val distance: Double = 0.0,
    val itemTitle: String = "",
    val itemSnippet: String = "",
    val itemZIndex: Float = 0f,
) : ClusterItem {
    override fun getPosition(): LatLng = itemPosition

    override fun getTitle(): String = itemTitle

    override fun getSnippet(): String = itemSnippet

    override fun getZIndex(): Float = itemZIndex
}
