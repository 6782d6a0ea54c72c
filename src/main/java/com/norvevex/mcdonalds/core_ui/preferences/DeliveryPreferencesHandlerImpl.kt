/*
 * Stores delivery onboarding and fiscal-field flags as booleans in the app's default
 * SharedPreferences. Getters read directly, while setters write through one Editor created at
 * construction and persist asynchronously with apply. The three show flags read true when unset,
 * and the fiscal flag reads false.
 */
package com.norvevex.mcdonalds.core_ui.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler

class DeliveryPreferencesHandlerImpl(context: Context) : DeliveryPreferencesHandler {
    private val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * One Editor serves every setter for the object's lifetime, so puts from different properties
     * go through the same instance.
     */
    private val edit: SharedPreferences.Editor = sharedPreferences.edit()
    override var showOnBoarding: Boolean
        get() = sharedPreferences.getBoolean(SHOW_ON_BOARDING, true)
        set(value) {
            edit?.putBoolean(
                SHOW_ON_BOARDING,
                value
            )?.apply()
        }

    override var showCoachMarking: Boolean
        get() = sharedPreferences.getBoolean(SHOW_COACH_MARKING, true)
        set(value) {
            edit?.putBoolean(
                SHOW_COACH_MARKING,
                value
            )?.apply()
        }

    override var showIntroDelivery: Boolean
        get() = sharedPreferences.getBoolean(SHOW_INTRO_DELIVERY, true)
        set(value) {
            edit?.putBoolean(
                SHOW_INTRO_DELIVERY,
                value
            )?.apply()
        }

    override var rememberFiscalFieldsInFuturePurchases: Boolean
        get() = sharedPreferences.getBoolean(REMEMBER_FISCAL_FIELDS, false)
        set(value) {
            edit?.putBoolean(
                REMEMBER_FISCAL_FIELDS,
                value
            )?.apply()
        }

    /**
     * Writes true to the onboarding, coach-marking and intro-delivery flags through their setters;
     * rememberFiscalFieldsInFuturePurchases keeps its stored value.
     */
    fun clear() {
        showOnBoarding = true
        showCoachMarking = true
        showIntroDelivery = true
        showIntroDelivery = true
    }

    companion object {
        private const val SHOW_ON_BOARDING = "show_on_boarding"
        private const val SHOW_COACH_MARKING = "show_coach_marking"
        private const val SHOW_INTRO_DELIVERY = "show_intro_delivery"
        private const val REMEMBER_FISCAL_FIELDS = "remember_fiscal_fields"
    }
}
