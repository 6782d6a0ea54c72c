/*
 * Holds a read-only enabled flag for the download action, off by default.
 */
package com.torravio.mcdonalds.domain.entities.coupons.campaigns

class ActionDownload(
    val isEnabled: Boolean = false
)
