package com.torravio.mcdonalds.core.managers

/** The screen tags the analytics manager sends: the analytics domain's Google tags. */
typealias TagAnalytics = com.torravio.domain.analitycs.GoogleTagAnalytics
