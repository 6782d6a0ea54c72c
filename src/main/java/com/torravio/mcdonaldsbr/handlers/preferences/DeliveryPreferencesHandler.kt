package com.torravio.mcdonaldsbr.handlers.preferences

/**
 * Each flag stays true until something writes false to it.
 */
interface DeliveryPreferencesHandler {

    var showOnBoarding: Boolean

    var showCoachMarking: Boolean

    var showIntroDelivery: Boolean

    /** Whether the country's menu has an ecommerce entry (the older middleware source writes it with the menu). */
    fun setHasEcommerce(hasEcommerce: Boolean)
}
