/*
 * Holds a document-number field's state: entered text, optional error message, input mask, a
 * digits-only flag and an editable flag.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class UserDocumentFormUi(
    override val value: String = emptyString(),
    override val error: String? = null,
    val mask: String = emptyString(),
    val onlyNumbers: Boolean = false,
    val documentEditable : Boolean = true,
) : UserFormUi
