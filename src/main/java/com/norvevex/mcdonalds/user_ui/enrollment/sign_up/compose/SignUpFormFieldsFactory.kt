/*
 * Renders one sign-up form field by choosing a composable from the item's opt-in kind and wrapping
 * it in a padded Box. Email and password fields move keyboard focus downward when the IME Next
 * action fires. The birth-date picker gets only the item and the actions.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction

import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.SignUpFormActions
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormDateField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormPasswordField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormStandardField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpOptIn

class SignUpFormFieldsFactory {
    companion object {
        /**
         * Being in the companion object, Create is called on the class without an instance. The
         * focus manager defaults to the one in the current composition, and callers may pass
         * another.
         */
        @Composable
        fun Create(
            item: SignUpFormField,
            signUpType: DataType,
            actions: SignUpFormActions,
            localFocusManager: FocusManager = LocalFocusManager.current,
        ) {
            // A padding of spacing16 on every side spaces each field from its neighbours.
            val modifier = Modifier.padding(
                horizontal = spacing16,
                vertical = spacing16,
            )

            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // Each branch casts item to the subtype it expects. An item whose runtime class
                // does not match its opt-in throws ClassCastException during composition.
                when (item.signUpOptIn) {
                    SignUpOptIn.Email -> {
                        // onNext calls moveFocus(FocusDirection.Down), so pressing Next on the
                        // keyboard advances to the field laid out below this one.
                        SignUpEmailEditText(
                            item = item as SignUpFormStandardField,
                            signUpType = signUpType,
                            imeAction = ImeAction.Next,
                            keyboardActions = KeyboardActions(onNext = {
                                localFocusManager.moveFocus(FocusDirection.Down)
                            }),
                            actions = actions,
                        )
                    }
                    SignUpOptIn.Password -> {
                        SignUpPasswordEditText(
                            item = item as SignUpFormPasswordField,
                            imeAction = ImeAction.Next,
                            keyboardActions = KeyboardActions(onNext = {
                                localFocusManager.moveFocus(FocusDirection.Down)
                            }),
                            actions = actions,
                        )
                    }
                    // No imeAction or keyboardActions are passed here, so this branch sets no
                    // Next-key focus move.
                    SignUpOptIn.BirthDate -> {
                        SignUpBirthDatePicker(
                            item = item as SignUpFormDateField,
                            actions = actions,
                        )
                    }
                    // Both None and any other opt-in draw no content. The Box still lays out with
                    // its padding, adding spacing16 on each side.
                    SignUpOptIn.None -> {
                        // Do nothing
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }
}
