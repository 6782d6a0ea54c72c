/*
 * Declares a suspending source for a phone prefix string.
 */
package com.torravio.usecases.usecase_utils

interface PhoneHelper {
    suspend fun retrievePhonePrefix(): String
}
