/*
 * Adds the form fields as lazy-list rows and replaces an edited field in the list by its position.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields

import androidx.compose.foundation.lazy.LazyListScope
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormField

fun LazyListScope.formFields(
    formFields: List<LoyaltyFormField>,
    onClickError: () -> Unit,
    onItemChanged: (LoyaltyFormField, Int) -> Unit
) {

    // Each row is keyed by listKey so Compose tracks row state by field rather than by position.
    // The row callback adds the row index, matching the index parameter of
    // updateFormFieldsByIndex.
    items(
        count = formFields.size,
        key = { index -> formFields[index].listKey },
        contentType = { null },
        itemContent = { index ->
            LoyaltySignUpFieldsFactory.create(
                item = formFields[index],
                onClickError = onClickError,
                onItemChanged = { loyaltyFormField ->
                    onItemChanged(loyaltyFormField, index)
                }
            )
        }
    )
}

fun List<LoyaltyFormField>.updateFormFieldsByIndex(
    loyaltyFormField: LoyaltyFormField,
    index: Int
): List<LoyaltyFormField> {
    // Returns a new list, and an out-of-range index leaves every element unchanged.
    return this.mapIndexed { i, it -> if (index == i) loyaltyFormField else it }
}
