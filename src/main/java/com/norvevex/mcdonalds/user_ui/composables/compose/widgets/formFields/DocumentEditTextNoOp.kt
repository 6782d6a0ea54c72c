/*
 * Private no-argument lambda whose invocation has no effect and returns Unit.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

private val DocumentEditTextNoOp: () -> Unit = {}
