/*
 * Flag for the passbook action, off unless set true.
 */
package com.torravio.domain.campaign

data class ActionPassbook(
    val isEnabled: Boolean = false
)
