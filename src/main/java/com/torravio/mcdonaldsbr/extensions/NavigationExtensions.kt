/*
 * Returns the host's first child fragment. An empty child list throws.
 */
package com.torravio.mcdonaldsbr.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

val NavHostFragment.currentFragment: Fragment get() = childFragmentManager.fragments[0]
