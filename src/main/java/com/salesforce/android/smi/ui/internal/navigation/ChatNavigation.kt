/*
 * Provides Compose navigation helpers: finding the hosting activity for a context and getting view
 * models scoped to the back stack entry of the enclosing navigation graph. viewModel finds the
 * parent entry through rememberParentEntry and creates or reuses the model in that entry's store.
 * Screens in the same nested graph therefore share one instance.
 */
package com.salesforce.android.smi.ui.internal.navigation

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal fun Context.getActivity(): ComponentActivity? {
    // Wrappers are unwrapped one by one until an activity turns up or the chain ends in a context
    // that is neither.
    return when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
}

@Composable
internal inline fun <reified T : ViewModel> NavBackStackEntry.viewModel(
    navController: NavHostController,
    factory: ViewModelProvider.Factory? = null
): T {
    val ownerViewModelStore: ViewModelStoreOwner = rememberParentEntry(navController)
    val extras = if (ownerViewModelStore is HasDefaultViewModelProviderFactory) {
        ownerViewModelStore.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }

    return composeViewModel(
        modelClass = T::class.java,
        viewModelStoreOwner = ownerViewModelStore,
        key = null,
        factory = factory,
        extras = extras
    )
}

@Composable
internal fun NavBackStackEntry.rememberParentEntry(
    navController: NavHostController
): NavBackStackEntry {
    // Throws if this destination has no parent graph.
    val parentRoute = destination.parent!!.id
    // Keyed on this entry, so the lookup reruns only when the entry changes.
    return remember(this) {
        navController.getBackStackEntry(parentRoute)
    }
}
