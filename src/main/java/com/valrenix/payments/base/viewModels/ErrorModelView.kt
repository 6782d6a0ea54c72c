package com.valrenix.payments.base.viewModels

/** An error a screen shows, with the message of its cause. */
data class ErrorModelView(
    val message: String? = null,
    val errorMessage: String? = message,
)
