/*
 * Labels for how a user's identity was established, each with the string that is sent.
 */
package com.norvevex.mcdonalds.analytics_domain.funnel

enum class AnalyticsIdentityType(val type: String) {
    Social("social"),
    SocialDatabase("social_database"),
    Database("database"),
}
