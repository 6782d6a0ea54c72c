package com.valrenix.payments.core

import com.valrenix.payments.features.base.ui.screens.CardFormType

/**
 * Configuration for the Yuno SDK provided during initialization.
 *
 * @property cardFlow Defines the behavior of the card form.
 * @property saveCardEnabled Whether the save card feature is enabled.
 * @property keepLoader Whether the loader is kept visible.
 * @property isDynamicViewEnabled Enables the dynamic view.
 * @property cardFormDeployed Whether the card form is deployed.
 * @property language The language to apply across UI components and messages, or null.
 */
data class YunoConfig(
    val cardFlow: CardFormType = CardFormType.ONE_STEP,
    val saveCardEnabled: Boolean = false,
    val keepLoader: Boolean = false,
    val isDynamicViewEnabled: Boolean = false,
    val cardFormDeployed: Boolean = false,
    val language: YunoLanguage? = null
)
