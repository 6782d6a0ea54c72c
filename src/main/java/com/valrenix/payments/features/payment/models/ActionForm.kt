/*
 * Stateless open base class extended by the payment action form models.
 */
package com.valrenix.payments.features.payment.models

open class ActionForm()
