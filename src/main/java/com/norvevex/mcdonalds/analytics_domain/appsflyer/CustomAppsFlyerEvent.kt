/*
 * Wraps any caller-supplied event name string as a TagAnalytics value.
 */
package com.norvevex.mcdonalds.analytics_domain.appsflyer

import com.norvevex.mcdonalds.analytics_domain.tags.TagAnalytics

data class CustomAppsFlyerEvent(
    override val eventName: String
) : TagAnalytics
