package com.valrenix.payments.features.base.ui.screens

const val CO_COUNTRY_CODE = "CO"
const val CO_DOC_TYPE_CODE = "CC"
const val CO_NIT_TYPE_CODE = "NIT"
const val CO_PASSPORT_TYPE_CODE = "PAS"
/**
 * Country and document codes are compared as exact uppercase strings.
 */
const val BR_COUNTRY_CODE = "BR"
const val BR_DOC_TYPE_CODE = "CPF"
const val CO_PHONE_COUNTRY_CODE = "+57"
const val BR_PHONE_COUNTRY_CODE = "+55"
const val AR_PHONE_COUNTRY_CODE = "+54"
/**
 * Maximum input lengths: 50 for text fields, 20 for phone and document numbers.
 */
const val STRING_LENGTH_FILTER = 50
const val STRING_LENGTH_PHONE_AND_DOCUMENT = 20
