package com.torravio.mcdonaldsbr.ui.activities.main.mediators.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import javax.inject.Inject

/**
 * Runs a navigation on the main graph of whatever activity is in front. With no activity, or one
 * that does not host the main graph, nothing happens.
 */
class NavigationExecutor @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider
) {

    private val navController: NavController?
        get() = (currentActivityProvider.activity?.supportFragmentManager
            ?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController

    fun navigate(direction: NavDirections) {
        navController?.navigate(direction)
    }

    fun navigate(destinationId: Int, args: Bundle? = null) {
        navController?.navigate(destinationId, args)
    }
}
