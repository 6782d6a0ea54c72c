/*
 * Looks up resource strings in three ways: formatted text through invoke, one formatted entry of a
 * string array, and quantity-based plurals.
 */
package com.torravio.mcdonaldsbr.providers

import androidx.annotation.PluralsRes

interface StringsProvider {

    operator fun invoke(stringResId: Int, vararg format: Any): String

    fun getStringArray(stringResId: Int, position: Int, vararg format: Any): String

    fun plural(@PluralsRes res: Int, quantity: Int, vararg formats: Any): String

}
