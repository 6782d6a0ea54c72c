/*
 * Describes one tip choice by a custom flag, a TipType and a Long amount.
 */
package com.torravio.domain.delivery

data class TipConfiguration(val custom: Boolean, val type: TipType, val amount: Long)
