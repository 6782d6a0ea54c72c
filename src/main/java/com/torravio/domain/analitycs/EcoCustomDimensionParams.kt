/*
 * Holds three custom dimension values; any of them may be null.
 */
package com.torravio.domain.analitycs

data class EcoCustomDimensionParams(val country: String?, val mcId: String?, val area: String?)
