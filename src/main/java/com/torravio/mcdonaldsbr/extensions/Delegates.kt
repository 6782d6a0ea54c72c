/*
 * Extension helpers for views and fragments: a property delegate that calls onChange and then
 * invalidate() whenever it reports a change, and a typed lookup from a fragment up through its
 * ancestors.
 */
package com.torravio.mcdonaldsbr.extensions

import android.view.View
import androidx.fragment.app.Fragment
import com.norvevex.mcdonalds.core_ui.extensions.observable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KClass

fun <T> View.invalidateOnChange(
    initialValue: T,
    onChange: (T) -> Unit = {},
): ObservableProperty<T> = observable(initialValue) {
    onChange(it)
    invalidate()
}

inline fun <reified T : Any> Fragment.findInHierarchy(): T? =
    findInHierarchy(T::class)

fun <T : Any> Fragment.findInHierarchy(kClass: KClass<T>): T? {
    if (kClass.isInstance(this)) return this as T
    // With a parent fragment the search recurses upward, so the activity is checked only from the
    // topmost fragment.
    if (parentFragment != null) return parentFragment?.findInHierarchy(kClass)
    if (kClass.isInstance(activity)) return activity as T

    return null
}
