/*
 * Enumerates the payment form fields, with the phone number split into a prefix and a suffix.
 */
package com.torravio.domain.delivery

enum class RequiredPaymentField {
  FirstName,
  LastName,
  Document,
  PhonePrefix,
  PhoneSuffix
}
