/*
 * Each call returns a newly built HTML request object, as a zero-argument creator.
 */
package com.valrenix.payments.di

import com.valrenix.components.extensions.HtmlRequestAdyen

internal object HtmlRequestAdyenProvider : () -> HtmlRequestAdyen {
    override fun invoke(): HtmlRequestAdyen {
        return HtmlRequestAdyen()
    }
}
