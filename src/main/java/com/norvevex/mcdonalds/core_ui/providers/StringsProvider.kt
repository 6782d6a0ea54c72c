/*
 * Abstracts resource-based text lookup: formatted strings through invoke, an indexed array entry,
 * quantity plurals and an English string, each keyed by resource ID.
 */
package com.norvevex.mcdonalds.core_ui.providers

import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface StringsProvider {
    operator fun invoke(@StringRes stringResId: Int, vararg args: Any): String
    fun getStringArray(@ArrayRes stringArrayResId: Int, index: Int, vararg args: Any): String
    fun plural(@PluralsRes res: Int, quantity: Int, vararg args: Any): String
    fun getEnglishString(@StringRes resId: Int): String
}
