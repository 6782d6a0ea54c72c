/*
 * Holds the passbook action's enabled flag, off by default and, as a var, changeable after
 * construction.
 */
package com.torravio.mcdonalds.domain.entities.coupons.campaigns

class ActionPassbook(
    var isEnabled: Boolean = false
)
