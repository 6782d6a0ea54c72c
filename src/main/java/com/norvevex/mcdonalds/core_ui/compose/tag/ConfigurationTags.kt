/*
 * Maps each configuration switch constant to the fixed string returned by its tag property.
 */
package com.norvevex.mcdonalds.core_ui.compose.tag

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class ConfigurationTags(override val tag: String) : ComposableTag {
    MARKETING_COMMUNICATIONS("marketingSwitch"),
    PARTICIPATING_RESTAURANTS("participatingRestaurantsSwitch"),
    /**
     * The string names notifications in general, not WhatsApp or SMS.
     */
    WHATSAPP_SMS_NOTIFICATIONS("notificationsSwitch"),
}
