package com.valrenix.payments.features.payment.ui.screens

/** Runs [noValid] when [condition] fails; being inline, a `return` in it leaves the caller. */
internal inline fun guard(condition: Boolean, noValid: () -> Unit) {
    if (!condition) noValid()
}
