/*
 * Wraps one fixed Point as a no-argument function that returns that same instance on every call.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import com.norvevex.mcdonalds.location_domain.Point

internal class PointLocProvider(private val point: Point) : () -> Point {
    override fun invoke(): Point = point
}
