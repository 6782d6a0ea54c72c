/*
 * Lets an arbitrary string serve as a TagAnalytics event name.
 */
package com.torravio.domain.analitycs

data class CustomAppsFlyerEvent(override val eventName: String) : TagAnalytics
