/*
 * Three phone states; only UserHasPhone carries data, a deep link string.
 */
package com.torravio.mcdonalds.core.domain.entities.user

sealed class UserPhoneStatus {
    object UserHasNotPhone : UserPhoneStatus()
    object PhoneNotNecessary : UserPhoneStatus()
    data class UserHasPhone(val deepLink : String) : UserPhoneStatus()
}
