/*
 * Provides a View property delegate that calls onChange and then invalidate() whenever its value
 * changes, plus a typed lookup over the fragment hierarchy. The reified overloads pass T's class
 * to the KClass version, and the Composable overload starts from LocalFragment, returning null
 * when that is absent.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy

import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.norvevex.mcdonalds.core_ui.compose.commons.base.LocalFragment
import com.norvevex.mcdonalds.core_ui.extensions.observable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KClass

fun <T> View.invalidateOnChange(initialValue: T, onChange: (T) -> Unit = {}): ObservableProperty<T> = observable(initialValue) {
    onChange(it)
    invalidate()
}

inline fun <reified T : Any> Fragment.findInHierarchy(): T? {
    return this.findInHierarchy(T::class)
}

@Composable
inline fun <reified T : Any> findInHierarchy(): T? {
    return LocalFragment.current?.findInHierarchy()
}

// Checks this fragment, then its parent chain, and finally the hosting activity.
fun <T : Any> Fragment.findInHierarchy(kClass: KClass<T>): T? {
    return when {
        kClass.isInstance(this@findInHierarchy) -> this as T
        // The parent takes over the whole search, so the activity is tested only after the topmost
        // fragment has been reached.
        this@findInHierarchy.parentFragment != null -> this@findInHierarchy.parentFragment?.findInHierarchy(kClass)
        // A detached fragment has a null activity, and isInstance(null) is false, so the result is
        // null.
        kClass.isInstance(this@findInHierarchy.activity) -> this@findInHierarchy.activity as T
        else -> null
    }
}
