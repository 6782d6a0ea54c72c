/*
 * Renders the eventual validation blocking screen with fixed sample data. It passes a default
 * VerificationAction, a Spanish title, SupportActions with phone-validation help turned on and a
 * contact number, and a new PhoneVerificationFragment.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code

import androidx.compose.runtime.Composable
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.VerificationAction
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.EventualValidationBlockingData
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationFragment

@Composable
internal fun EventualValidationBlockingSample(
) {
    // The fragment is passed last without a name, so it must stay in the fourth parameter position
    // of EventualValidationBlocking.
    EventualValidationBlocking(
        verificationAction = VerificationAction(),
        eventualValidationBlockingData = EventualValidationBlockingData(
            title = "No pudimos validar tu correo electrónico debido a un exceso de intentos fallidos."
        ),
        helpData = SupportActions(
            helpPhoneValidation = true,
            phoneToContact = "+550000000000"
        ),
        PhoneVerificationFragment()
    )
}
