/*
 * Names the three password rules that the validators report as failed.
 */
package com.norvevex.mcdonalds.user_ui.validator

enum class PasswordError {
  CHAR_NUMBERS, UPPER_LOWER_CASE, ONE_NUMBER
}
