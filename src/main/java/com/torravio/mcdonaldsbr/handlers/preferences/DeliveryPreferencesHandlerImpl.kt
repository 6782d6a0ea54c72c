/*
 * Stores the delivery flow's display flags and the ecommerce flag as booleans in the app's default
 * SharedPreferences. Each getter defaults to true when its key has never been written, and every
 * setter writes through one shared editor followed by apply().
 */
package com.torravio.mcdonaldsbr.handlers.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

class DeliveryPreferencesHandlerImpl(context: Context) : DeliveryPreferencesHandler {

    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Created once and reused by every setter; apply() updates the in-memory preferences at once
     * and writes to disk in the background.
     */
    private val edit: SharedPreferences.Editor? = sharedPreferences.edit()

    /**
     * Resets the three display flags to true, their read default, through the setters;
     * has_ecommerce is left unchanged.
     */
    fun clear() {
        showOnBoarding = true
        showCoachMarking = true
        showIntroDelivery = true
    }

    override var showOnBoarding: Boolean
        get() = sharedPreferences.getBoolean(SHOW_ON_BOARDING, true)
        set(value) {
            edit?.putBoolean(SHOW_ON_BOARDING, value)?.apply()
        }

    override var showCoachMarking: Boolean
        get() = sharedPreferences.getBoolean(SHOW_COACH_MARKING, true)
        set(value) {
            edit?.putBoolean(SHOW_COACH_MARKING, value)?.apply()
        }

    override var showIntroDelivery: Boolean
        get() = sharedPreferences.getBoolean(SHOW_INTRO_DELIVERY, true)
        set(value) {
            edit?.putBoolean(SHOW_INTRO_DELIVERY, value)?.apply()
        }

    // The same key as menu_ui's MenuPreferencesHandler, which reads the flag.
    override fun setHasEcommerce(hasEcommerce: Boolean) {
        edit?.putBoolean(HAS_ECOMMERCE, hasEcommerce)?.apply()
    }

    companion object {
        private const val HAS_ECOMMERCE = "has_ecommerce"

        private const val SHOW_ON_BOARDING = "show_on_boarding"
        private const val SHOW_COACH_MARKING = "show_coach_marking"
        private const val SHOW_INTRO_DELIVERY = "show_intro_delivery"
    }
}
