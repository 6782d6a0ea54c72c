package com.valrenix.payments.features.base.ui.views

/** The look of a form field: at rest, being edited, or showing an error. */
enum class EditTextState {
    NORMAL,
    FOCUS,
    ERROR,
}
