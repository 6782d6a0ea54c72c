package com.torravio.mcdonalds.domain.utils

/** Dates truncated to the start of their day, as the coupons store them: the core's object. */
typealias DateUtilsToZero = com.torravio.mcdonalds.core.utils.DateUtilsToZero
