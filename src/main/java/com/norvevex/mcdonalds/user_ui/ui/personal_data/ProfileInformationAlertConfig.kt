package com.norvevex.mcdonalds.user_ui.ui.personal_data

import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.user_ui.R

/**
 * Builds the delete-account confirmation with a cancel button shown; every label is resolved
 * through stringsProvider when this is called.
 */
fun getInformationAlertDeleteAccount(stringsProvider: StringsProvider) =
    InformationAlert.Configuration(
        title = stringsProvider(R.string.profile_delete_account_title),
        subtitle = stringsProvider(R.string.profile_delete_account_message),
        confirm = InformationAlert.ConfirmConfiguration(
            label = stringsProvider(R.string.action_delete),
            backgroundColorResource = R.color.colorSecondary,
            labelColorResource = R.color.white
        ),
        cancel = InformationAlert.CancelConfiguration.Show(label = stringsProvider(R.string.generic_cancel_button)),
    )
