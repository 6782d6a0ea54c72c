/*
 * Constants for SMS code length and resend wait time.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.validate_phone

const val NUM_SMS_CODE_LENGHT = 6

const val RESEND_SMS_CODE_TIME = 10000L
