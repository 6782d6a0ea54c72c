/*
 * Builds the dialog configuration that asks the user to confirm account deletion, with every text
 * resolved through the given StringsProvider.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data

import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.user_ui.R

/**
 * Builds a new Configuration on each call. The confirm button uses colorSecondary with white text,
 * and the cancel button is always shown.
 */
fun getInformationAlertDeleteAccount(stringsProvider: StringsProvider) =
    InformationAlert.Configuration(
        title = stringsProvider(R.string.profile_delete_account_title),
        message = stringsProvider(R.string.profile_delete_account_message),
        confirmConfig = InformationAlert.ConfirmConfiguration(
            text = stringsProvider(R.string.action_delete),
            bgColorRes = R.color.colorSecondary,
            textColorRes = R.color.white
        ),
        cancelConfig = InformationAlert.CancelConfiguration.Show(text = stringsProvider(R.string.generic_cancel_button)),
    )
