/*
 * Whether the card form is shown in one step or several.
 */
package com.valrenix.payments.features.base.ui.screens

enum class CardFormType { ONE_STEP, MULTI_STEP }
