/*
 * Extension functions over lists of fiscal fields; the JvmName sets the class name that Java
 * callers use.
 */
@file:JvmName("FiscalDocumentDataKt")

package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields

/**
 * True if any field has a non-null, non-empty value; false for an empty list.
 */
fun List<FiscalField>.anyFilled(): Boolean = this.any { !it.value.isNullOrEmpty() }
/**
 * Keeps, in order, the fields whose code matches some dynamic field's code; an empty dynamic list
 * returns an empty result.
 */
fun List<FiscalField>.toFiscalDataRequired(dynamicFiscalField: List<DynamicFiscalFields>): List<FiscalField> =
    this.filter { field -> dynamicFiscalField.any { field.code == it.code } }
