package com.norvevex.mcdonalds.core_ui.compose.widgets.buttons

interface DialogCloseButton {

    /**
     * Colour choice for a dialog's close button, separate from CloseIconState.
     */
    enum class Color {
        Black,
        White
    }
}
