/*
 * Stores two restaurant UI flags in the app's default SharedPreferences. Both getters return true
 * until their key has first been written. Both setters go through one editor made at construction
 * and commit with apply, which updates memory at once and saves in the background.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

internal class RestaurantPreferencesHandlerImpl(context: Context) : RestaurantPreferencesHandler {

  companion object {
    private const val CHECK_DISTANCE_SHOW_RESTAURANT_SELECTION = "checkDistanceShowRestaurantSelection"
    private const val SHOW_RESTAURANT_TOAST = "showRestaurantToast"
  }

  private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
  /**
   * Created once and shared by both setters; each call puts a single key and applies it.
   */
  private val edit: SharedPreferences.Editor? = sharedPreferences.edit()

  override fun getCheckDistanceForShowRestaurantSelection(): Boolean {
    return sharedPreferences.getBoolean(CHECK_DISTANCE_SHOW_RESTAURANT_SELECTION, true)
  }

  override fun setCheckDistanceForShowRestaurantSelection(value: Boolean) {
    edit?.putBoolean(CHECK_DISTANCE_SHOW_RESTAURANT_SELECTION, value)?.apply()
  }

  override fun getMustShowRestaurantToast(): Boolean {
    return sharedPreferences.getBoolean(SHOW_RESTAURANT_TOAST, true)
  }

  override fun setMustShowRestaurantToast(value: Boolean) {
    edit?.putBoolean(SHOW_RESTAURANT_TOAST, value)?.apply()
  }
}
