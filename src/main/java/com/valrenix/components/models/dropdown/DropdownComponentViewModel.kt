/*
 * Describes a dropdown: box layout fields from ComponentViewModel, a required container view model
 * for the dropdown, optional text models for label and list items, the options and an optional
 * selection callback. As a data class, instances compare by value and change through copy.
 */
package com.valrenix.components.models.dropdown

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.container.StatelessContainerComponentViewModel
import com.valrenix.components.models.text.BaseTextComponentViewModelModel

/**
 * optionSelected takes a nullable DropdownOption, so any handler must accept null.
 */
data class DropdownComponentViewModel(
    override val key: String? = null,
    override val width: Int = -2,
    override val height: Int = -2,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val decorator: BoxDecorator? = null,
    val dropDownViewModel: StatelessContainerComponentViewModel,
    val label: BaseTextComponentViewModelModel? = null,
    val listItem: BaseTextComponentViewModelModel? = null,
    val keySelected: String? = null,
    val options: List<DropdownOption> = listOf(),
    val optionSelected: ((DropdownOption?) -> Unit)? = null,
) : ComponentViewModel()
