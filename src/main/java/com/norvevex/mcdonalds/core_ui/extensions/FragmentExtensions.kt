package com.norvevex.mcdonalds.core_ui.extensions

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import java.io.Serializable

fun FragmentActivity.addOrReplaceFragment(
    fragment: Fragment,
    @IdRes fragmentContainerId: Int,
    tag: String,
    forceReplacement: Boolean
) {
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    addOrReplace(
        fragmentTransaction,
        isFragmentAddedByTag(supportFragmentManager, tag),
        fragmentContainerId,
        fragment,
        tag,
        forceReplacement
    )
}

fun Fragment.addOrReplaceFragment(
    fragment: Fragment,
    @IdRes fragmentContainerId: Int,
    tag: String,
    forceReplacement: Boolean = false
) {
    val fragmentTransaction = childFragmentManager.beginTransaction()
    addOrReplace(
        fragmentTransaction,
        isFragmentAddedByTag(childFragmentManager, tag),
        fragmentContainerId,
        fragment,
        tag,
        forceReplacement
    )
}

private fun addOrReplace(
    fragmentTransaction: FragmentTransaction,
    fragmentAddedByTag: Boolean,
    @IdRes fragmentContainerId: Int,
    fragment: Fragment,
    tag: String,
    forceReplacement: Boolean
) {
    // Any failure while adding or committing is swallowed, so the call may silently leave the
    // container unchanged.
    try {
        when {
            // Replaces when a fragment with this tag already exists or replacement is forced, so
            // the container does not end up with two fragments sharing one tag.
            fragmentAddedByTag || forceReplacement ->
                fragmentTransaction.replace(fragmentContainerId, fragment, tag)

            else ->
                fragmentTransaction.add(fragmentContainerId, fragment, tag)
        }
        fragmentTransaction.commitNowIfPossible()
    } catch (_: Exception) { }
}

fun Fragment.addFragment(
    fragment: Fragment,
    @IdRes fragmentContainerId: Int,
) {
    childFragmentManager.beginTransaction().apply {
        add(fragmentContainerId, fragment, this@addFragment.tag)
    }.commitNowIfPossible()
}

fun Fragment.removeFragment(fragment: Fragment) {
    childFragmentManager.beginTransaction().apply {
        remove(fragment)
    }.commitNowIfPossible()
}

fun isFragmentAddedByTag(fragmentManager: FragmentManager, tag: String) = fragmentManager.run {
    // Pending transactions are flushed first so a fragment added by an earlier asynchronous commit
    // is found by its tag; a failure here is ignored and the lookup uses the current list.
    safeExecutePendingTransactions()
    fragments.firstOrNull { it.tag == tag } != null
}

fun FragmentActivity.showDialog(dialogFragment: DialogFragment) {
    // Showing a dialog on a destroyed manager would throw, so the call is skipped.
    if (supportFragmentManager.isDestroyed.not()) {
        dialogFragment.show(supportFragmentManager, null)
    }
}

fun Fragment.showDialog(dialogFragment: DialogFragment) {
    activity?.showDialog(dialogFragment)
}

/**
 * findNavController throws when the fragment is detached, so null is returned instead.
 */
fun Fragment.findSafeNavController(): NavController? = if (isAdded) findNavController() else null

fun Fragment.safeNavigateTo(directions: NavDirections) = checkNavigation {
    findSafeNavController()?.navigate(directions)
}

fun Fragment.safeNavigateTo(id: Int, bundle: Bundle? = null) = checkNavigation {
    findSafeNavController()?.navigate(id, bundle)
}

// Navigates only while this fragment is still the current destination
fun Fragment.checkNavigation(navigate: () -> Unit) {
    val navController = findSafeNavController() ?: return

    // Compares class names so a second tap, or a call from a fragment that is no longer on top,
    // does not navigate from the wrong destination; an unknown destination type gives an empty
    // name and blocks navigation.
    if (currentFragmentName(navController) == this::class.java.name) {
        navigate()
    }
}

private fun currentFragmentName(navController: NavController): String {
    return (navController.currentDestination as? FragmentNavigator.Destination)?.className
        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        ?: emptyString()
}

/**
 * The result is written to the previous back stack entry, which reads it through
 * getNavigationResult with the same key.
 */
fun <T : Serializable> Fragment.setNavigationResult(result: T, key: String = "result") {
    findSafeNavController()?.previousBackStackEntry?.savedStateHandle?.set(key, result)
}

fun <T : Any?> Fragment.getNavigationResult(key: String = "result"): MutableLiveData<T>? {
    return findSafeNavController()?.currentBackStackEntry?.savedStateHandle?.getLiveData(key)
}

fun <T : Parcelable> Fragment.setNavigationResult(result: T?, key: String = "result") {
    findSafeNavController()?.previousBackStackEntry?.savedStateHandle?.set(key, result)
}

fun FragmentManager.safeExecutePendingTransactions() {
    try {
        executePendingTransactions()
    } catch (_: Exception) {
    }
}

/**
 * Tries a synchronous commit; if commitNow throws, for example while another transaction is
 * executing, it falls back to an asynchronous commit so the change is still scheduled.
 */
private fun FragmentTransaction.commitNowIfPossible() {
    try {
        commitNow()
    } catch (_: Exception) {
        commit()
    }
}
