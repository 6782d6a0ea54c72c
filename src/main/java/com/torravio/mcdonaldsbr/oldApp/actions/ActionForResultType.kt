/*
 * Lists actions started for a result, each with its numeric result code.
 */
package com.torravio.mcdonaldsbr.oldApp.actions

enum class ActionForResultType(val resultCode: Int) {
    WHATSAPP_VALIDATION_PHONE_CODE(2001)
}
