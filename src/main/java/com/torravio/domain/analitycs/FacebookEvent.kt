/*
 * Facebook events are TagAnalytics whose eventName defaults to emptyString() unless overridden.
 */
package com.torravio.domain.analitycs

import com.torravio.domain.data_extensions.emptyString

interface FacebookEvent : TagAnalytics {
    override val eventName: String
    get() = emptyString()
}
