/*
 * Result codes for actions launched for a result, read through getResultCode.
 */
package com.torravio.mcdonaldsbr.actions

enum class ActionForResultType(private val resultCode: Int) {
  WHATSAPP_VALIDATION_PHONE_CODE(2001);

  fun getResultCode() = resultCode
}
