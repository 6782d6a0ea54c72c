package com.valrenix.payments.features.base.ui.views

/**
 * One option of the SDK's lists and spinners (a document type, an installment, a phone prefix):
 * its code, the description shown, an id sent back with it and a regex that a value typed for it
 * must match. The screens name these in several ways (text/title for the code,
 * secondaryText/subtitle for the description, validationRegex/regexValidator for the regex); each
 * form fills the same field.
 */
class ListItem(
    code: String? = null,
    description: String? = null,
    val id: String? = null,
    regex: String? = null,
    text: String? = null,
    secondaryText: String? = null,
    title: String? = null,
    subtitle: String? = null,
    validationRegex: String? = null,
    regexValidator: String? = null,
) {
    val code: String = code ?: text ?: title ?: ""
    val description: String = description ?: secondaryText ?: subtitle ?: ""
    val regex: String? = regex ?: validationRegex ?: regexValidator

    override fun equals(other: Any?) =
        other is ListItem && other.code == code && other.description == description && other.id == id && other.regex == regex

    override fun hashCode() = listOf(code, description, id, regex).hashCode()

    override fun toString() = description.ifEmpty { code }
}
