/*
 * Declares one suspend call that supplies a phone prefix as text.
 */
package com.norvevex.mcdonalds.user_data.helper

interface PhoneHelper {
    suspend fun retrievePhonePrefix(): String
}
