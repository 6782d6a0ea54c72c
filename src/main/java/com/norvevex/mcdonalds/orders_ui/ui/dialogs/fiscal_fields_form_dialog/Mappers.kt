/*
 * Adjusts fiscal form data using the dynamic field configuration. addMaskInto formats the Document
 * value with its configured mask. selectDocumentTypeInDynamicFields reads the value chosen in each
 * combo field and, through updateReferencedFieldMaskRegex, copies the matching option's mask and
 * regex onto the field that combo references. Both work on copies and leave their input lists
 * unchanged.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.orders_ui.ui.model.FiscalField
import com.norvevex.mcdonalds.user_ui.composables.watchers.document.addMask

/**
 * Replaces the Document entry with a copy whose value is masked, and that entry moves to the end
 * of the list. Without a Document entry, an unchanged copy is returned.
 */
fun List<DynamicFiscalFields>.addMaskInto(fiscalFields: List<FiscalField>): List<FiscalField> {
    val documentField = fiscalFields.find { it.code == DynamicFiscalFieldCode.Document }
    val configField = this.find { it.code == DynamicFiscalFieldCode.Document }

    return fiscalFields.toMutableList().run {
        val document = documentField?.let {
            remove(it)

            val mask = configField?.mask
            // A null value becomes empty text when there is no mask, but stays null on the masked
            // path.
            val text = if (mask.orEmpty().isEmpty()) {
                documentField.value.orEmpty()
            } else documentField.value?.addMask(configField?.mask.orEmpty())

            add(
                it.copy(
                    value = text
                )
            )
        }

        document.orElse { this }
        this
    }
}

fun DynamicFiscalFields.updateReferencedFieldMaskRegex(
    field: DynamicFiscalFields,
    value: String
): DynamicFiscalFields {
    // Only the field whose code equals the combo's referenceCode changes. Its mask and regex both
    // become null when no option is named by value.
    return if (this.code == field.referenceCode) {
        val option = field.options.find { it.name == value }

        this.copy(
            mask = option?.mask,
            regex = option?.regex
        )
    } else this
}

fun List<DynamicFiscalFields>.selectDocumentTypeInDynamicFields(fiscalFieldsData: List<FiscalField>): List<DynamicFiscalFields> {
    var list = this.toMutableList()

    // Each combo is applied across the whole list in turn, so a later combo that references the
    // same field overrides an earlier one.
    this.filter {
        it.isCombo
    }.forEach { field ->
        fiscalFieldsData.find { it.code == field.code }?.let { value ->
            list = list.map {
                it.updateReferencedFieldMaskRegex(field, value.value.orEmpty())
            }.toMutableList()
        }
    }

    return list.toList()
}
