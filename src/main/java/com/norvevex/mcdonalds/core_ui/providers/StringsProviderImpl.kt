package com.norvevex.mcdonalds.core_ui.providers

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Reads the app's strings from its resources in the current locale; getEnglishString reads the
 * English value whatever the locale is.
 */
class StringsProviderImpl(private val context: Context) : StringsProvider {

    override fun invoke(stringResId: Int, vararg args: Any): String = context.getString(stringResId, *args)

    override fun getStringArray(stringArrayResId: Int, index: Int, vararg args: Any): String =
        context.resources.getStringArray(stringArrayResId)[index].format(*args)

    override fun plural(res: Int, quantity: Int, vararg args: Any): String =
        context.resources.getQuantityString(res, quantity, *args)

    override fun getEnglishString(resId: Int): String {
        val english = Configuration(context.resources.configuration).apply { setLocale(Locale.ENGLISH) }
        return context.createConfigurationContext(english).getString(resId)
    }
}
