/*
 * Describes a dropdown component that wraps a DropdownComponentViewModel and adds an optional
 * stream of card information, plus optional callbacks that take an installments code or clear the
 * installments.
 */
package com.valrenix.components.models.dropdown

import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.cardNumberEditText.CardInformation
import io.reactivex.Observable

/**
 * Only dropdownComponentViewModel and cardIinKey have no defaults, so both must be passed, though
 * cardIinKey may still be null.
 */
data class InstallmentsDropdownComponentViewModel(
    override val key: String? = null,
    override val width: Int = -2,
    override val height: Int = -2,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    val dropdownComponentViewModel: DropdownComponentViewModel,
    val cardIinKey: Observable<CardInformation>?,
    val setInstallmentsCode: ((String) -> Unit)? = null,
    val clearInstallments: (() -> Unit)? = null,
) : ComponentViewModel()
