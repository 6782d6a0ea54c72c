package com.norvevex.mcdonalds.core_ui.extensions

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding extension methods, shortcuts for ViewBinding initialization
 *
 * ex 1 :
 * class BackOfficeActivity : DaggerCompatibilityActivity() {
 *     private val binding: ActivityBackOfficeBinding by viewBinding(ActivityBackOfficeBinding::inflate)
 * }
 *
 * ex 2:
 * class MobileSelectionLayout @JvmOverloads constructor(
 *     context: Context,
 *     attrs: AttributeSet? = null
 * ) : ConstraintLayout(context, attrs) {
 *     private val binding by viewBindingMerge(MobileSelectionLayoutBinding::inflate)
 * }
 *
 * ex3 :
 * Normal view
 * class MobileSelectionFragment : Fragment() {
 *     private val binding by viewBinding(FragmentMobileSelectionBinding::inflate)
 * }
 *
 */

fun <T : ViewBinding> Activity.viewBinding(inflate: (LayoutInflater) -> T) = lazy { inflate(layoutInflater) }

/**
 * The binding must not be read before the fragment has a view, and it is kept after the view is
 * destroyed.
 */
fun <T : ViewBinding> Fragment.viewBinding(inflate: (LayoutInflater) -> T) = lazy { inflate(layoutInflater) }

/**
 * This should be used when loading layout xml with a <merge> root
 */
fun <T : ViewBinding> ViewGroup.viewBindingMerge(inflate: (LayoutInflater, ViewGroup) -> T): Lazy<T> {
    val layoutInflater = LayoutInflater.from(context)
    // The layout is inflated right away, not on first use, so it is attached while the view is
    // being built.
    return lazyOf(inflate(layoutInflater, this))
}

/**
 * This should be used when loading normal layout xml that does not use a <merge> root
 */
fun <T : ViewBinding> ViewGroup.viewBinding(inflate: (LayoutInflater, ViewGroup, Boolean) -> T): Lazy<T> {
    val layoutInflater = LayoutInflater.from(context)
    // Passing true attaches the inflated root to this ViewGroup as a child.
    return lazyOf(inflate(layoutInflater, this, true))
}
