/*
 * Pairs an enabled flag with the list of TipConfiguration choices, which may be empty.
 */
package com.torravio.domain.delivery

data class TipsOptions(val enabled: Boolean, val options: List<TipConfiguration>)
