/*
 * Sets or clears the customer user id and returns an identifier string from getAppflyersID.
 */
package com.torravio.mcdonalds.core.utils

interface AppFlyerManager {

    fun setCustomerUserId(id: String)

    fun clearCustomerUserId()

    fun getAppflyersID(): String
}
