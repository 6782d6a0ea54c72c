/*
 * Draws a password field for one profile form item and reports each edit as a changed copy of that
 * item.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.conditional
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PasswordEditText
import com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields.PasswordEditTextConfig
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.defaultModifier
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataFormUi

@Composable
fun OldProfilePasswordEditText(
  modifier: Modifier = Modifier,
  item: UserDataFormUi,
  hintText: String,
  onItemChanged: (UserDataFormUi) -> Unit
) {
  // Passing the item's error in makes the field show that item's validation state.
  val config = PasswordEditTextConfig(item.error, hintText = hintText)
  // Only the bare default Modifier is replaced by defaultModifier, and any chained modifier is
  // kept. The new text goes into copy's first parameter.
  PasswordEditText(
    modifier = modifier.conditional(
      modifier == Modifier,
      ifTrue = { defaultModifier },
      ifFalse = {
        this
      }
    ),
    config = config,
    onTextChanged = { onItemChanged.invoke(item.copy(it)) }
  )
}
