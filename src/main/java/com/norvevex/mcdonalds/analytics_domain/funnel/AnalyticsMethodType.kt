/*
 * Verification and sign-in channels. The sent strings can differ from the names: EMAIL sends
 * "database".
 */
package com.norvevex.mcdonalds.analytics_domain.funnel

enum class AnalyticsMethodType(val type: String) {
    SMS("sms"),
    WHATSAPP("whatsapp"),
    EMAIL("database"),
    FACEBOOK("facebook"),
    GOOGLE("gmail"),
    NONE("none")
}
