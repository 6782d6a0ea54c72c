/*
 * Code lengths and timing limits for the verification screens.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

const val EmailNumSmsCodeLength = 4
const val PhoneNumSmsCodeLength = 6

const val ResendSmsCodeTime = 10000L

const val MaxTimeBetweenRequestCode = 120
