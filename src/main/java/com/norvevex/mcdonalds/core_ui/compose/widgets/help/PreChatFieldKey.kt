/*
 * Pre-chat field keys; parcels store each constant's name, not its value string.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.help

enum class PreChatFieldKey(val value: String) {
    IDENTIFICADOR_CLIENTE("IdentificadorCliente"),
    CODIGO_PAIS("Pais"),
}
