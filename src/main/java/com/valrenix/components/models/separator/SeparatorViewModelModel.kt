/*
 * Describes a separator with a required text, a text style and a nullable colour, set next to the
 * shared layout fields.
 */
package com.valrenix.components.models.separator

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.text.TextStyle

/**
 * Equality and copy() cover all ten values; weight defaults to 0F, and color stays null unless it
 * is passed in.
 */
data class SeparatorViewModelModel(
  override val key: String? = null,
  override val width: Int = -1,
  override val height: Int = -2,
  override val weight: Float = 0F,
  override val margin: SpaceModelView = spaceEmpty(),
  override val padding: SpaceModelView = spaceEmpty(),
  override val decorator: BoxDecorator? = null,
  val textStyle: TextStyle = TextStyle(),
  val color: String? = null,
  val text: String
) : ComponentViewModel() {
}
