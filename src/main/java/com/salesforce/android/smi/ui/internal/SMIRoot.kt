/*
 * Root composable of the messaging UI. It builds a remembered global state from the current
 * context, a fresh nav controller, a coroutine scope and the configuration, then renders the
 * navigation host inside the theme.
 */
package com.salesforce.android.smi.ui.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.navigation.NavigationHost
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * The theme override stays null unless UIClient.factory is an InternalUIClientFactory, because the
 * safe cast yields null for any other factory.
 */
@Composable
internal fun SMIRoot(
    uiConfiguration: UIConfiguration,
    state: SMIGlobalState = SMIGlobalState.Factory.rememberGlobalState(
        context = LocalContext.current,
        startNavController = rememberNavController(),
        scope = rememberCoroutineScope(),
        uiConfiguration = uiConfiguration,
        themeOverride = (UIClient.factory as? InternalUIClientFactory)?.colorsOverride,
    ),
) {
    SMITheme(
        colorsOverride = state.colorsOverride,
    ) {
        NavigationHost(
            globalState = state,
        )
    }
}
