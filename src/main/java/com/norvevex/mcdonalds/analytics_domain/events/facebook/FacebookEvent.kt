/*
 * Supplies a default eventName from emptyString(), which implementations such as
 * FacebookAnalyticEvent override with their own strings.
 */
package com.norvevex.mcdonalds.analytics_domain.events.facebook

import com.norvevex.mcdonalds.analytics_domain.tags.TagAnalytics
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

interface FacebookEvent : TagAnalytics {
    override val eventName: String get() = emptyString()
}
