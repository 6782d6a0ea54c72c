/*
 * Treats a Home as empty only when it has no banners and no sections.
 */
@file:JvmName("HomeCacheDataKt")

package com.norvevex.mcdonalds.home_domain.home.cache

import com.norvevex.mcdonalds.home_domain.home.Home

fun Home.isEmpty(): Boolean = banners.isEmpty() && sections.isEmpty()
