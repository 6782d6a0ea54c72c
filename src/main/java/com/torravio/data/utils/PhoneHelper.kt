/*
 * Contract for a suspending lookup that returns a phone prefix string.
 */
package com.torravio.data.utils

interface PhoneHelper {
    suspend fun retrievePhonePrefix(): String
}
