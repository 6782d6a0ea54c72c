package com.torravio.domain.analitycs

/**
 * The analytics tags of this package are those of the analytics domain: one type for both.
 */
typealias TagAnalytics = com.norvevex.mcdonalds.analytics_domain.tags.TagAnalytics

typealias GoogleTagAnalytics = com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics

typealias LabelAnalytics = com.norvevex.mcdonalds.analytics_domain.labels.LabelAnalytics

typealias FirebaseSDKEvent = com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent

typealias FirebaseInternalData = com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData
