package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail

import androidx.lifecycle.SavedStateHandle

/**
 * The value stored under [key]; a missing entry is a programming error and fails at once.
 */
internal fun <T> SavedStateHandle.require(key: String): T =
    requireNotNull(get<T>(key)) { "Missing saved state argument '$key'" }
