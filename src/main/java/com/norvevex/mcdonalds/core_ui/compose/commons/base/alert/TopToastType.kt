/*
 * Lists four toast categories: success, warning, error and info.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.alert

enum class TopToastType {
    Success,
    Warning,
    Error,
    Info,
}
