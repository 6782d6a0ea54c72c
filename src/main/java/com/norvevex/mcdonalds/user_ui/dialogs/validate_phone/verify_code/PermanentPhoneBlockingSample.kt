/*
 * Renders PermanentPhoneBlocking twice in a row, each time with default SupportActions. Each call
 * passes a default VerificationAction without a name, so it must remain the second parameter.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code

import androidx.compose.runtime.Composable
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.PermanentPhoneBlocking
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.VerificationAction
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions

@Composable
internal fun PermanentPhoneBlockingSample() {
    PermanentPhoneBlocking(
        helpData = SupportActions(),
        VerificationAction()
    )

    PermanentPhoneBlocking(
        helpData = SupportActions(),
        VerificationAction()
    )
}
