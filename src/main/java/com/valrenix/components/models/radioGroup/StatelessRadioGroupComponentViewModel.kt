/*
 * Holds a radio group's layout and selection settings as immutable constructor values, and
 * children is the only one with no default.
 */
package com.valrenix.components.models.radioGroup

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.container.ContainerOrientation

/**
 * As a data class, its equality and copy() take in all eleven values, including visibility, which,
 * unlike the others, overrides nothing.
 */
data class StatelessRadioGroupComponentViewModel(
  override val key: String?=null,
  override val width: Int=-1,
  override val height: Int=-2,
  override val margin: SpaceModelView = spaceEmpty(),
  override val padding: SpaceModelView = spaceEmpty(),
  override val orientation: ContainerOrientation = ContainerOrientation.vertical,
  override val radioPosition: SelectionPosition = SelectionPosition.left,
  override val children: List<ComponentViewModel>,
  override val keySelected: String? = null,
  override val decorator: BoxDecorator? = null,
  val visibility: Boolean = true
) : BaseRadioGroupComponentViewModel() {
}
