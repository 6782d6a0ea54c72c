/*
 * Creates ViewBinding objects wrapped in Lazy. The Activity and Fragment versions inflate on first
 * access, using the host's layoutInflater. The ViewGroup versions inflate at call time and return
 * a Lazy that already holds the result.
 */
package com.torravio.mcdonaldsbr.extensions

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Activity.viewBinding(inflate: (LayoutInflater) -> T) = lazy { inflate(this.layoutInflater) }

fun <T : ViewBinding> Fragment.viewBinding(inflate: (LayoutInflater) -> T) = lazy { inflate(this.layoutInflater) }

fun <T : ViewBinding> ViewGroup.viewBindingMerge(inflate: (LayoutInflater, ViewGroup?) -> T) = lazyOf(inflate(LayoutInflater.from(context), this))

/**
 * Passes true as attachToParent, so the inflated layout becomes a child of this view group at
 * once.
 */
fun <T : ViewBinding> ViewGroup.viewBinding(inflate: (LayoutInflater, ViewGroup, Boolean) -> T): Lazy<T> {
    val viewLayoutInflater = LayoutInflater.from(context)
    return lazyOf(inflate(viewLayoutInflater, this, true))
}
