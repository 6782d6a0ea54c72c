/*
 * Pairs a last-seen calendar date, which has no time of day, with a neverMore flag.
 */
package com.norvevex.mcdonalds.location_domain

import java.time.LocalDate

class ForegroundGeolocationTime(
    val lastSeen: LocalDate,
    val neverMore: Boolean,
) {
}
