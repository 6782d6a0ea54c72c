/*
 * Passbook action that holds only an enabled flag, which defaults to false.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

class ApiActionPassbook(
    val enabled: Boolean = false
)
