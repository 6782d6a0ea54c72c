/*
 * Immutable state of a document form field, adding a mask and input flags to the shared UserFormUi
 * properties.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class UserDocumentFormUi(
    override val value: String = emptyString(),
    override val error: String? = null,
    override val required: Boolean = false,

    val mask: String = emptyString(),
    val onlyNumbers: Boolean = false,
    val documentEditable: Boolean = true
): UserFormUi
