/*
 * Treats a Home as empty only when both banners and sections are empty.
 */
@file:JvmName("CacheDataKt")

package com.torravio.domain.app

import com.norvevex.mcdonalds.home_domain.Home

fun Home.isEmpty(): Boolean {
    return banners.isEmpty() && sections.isEmpty()
}
