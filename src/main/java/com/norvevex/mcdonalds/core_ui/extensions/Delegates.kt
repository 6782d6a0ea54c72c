/*
 * Property delegates that react to every assignment: one triggers an Epoxy model rebuild, the
 * other passes the new value to a callback.
 */
package com.norvevex.mcdonalds.core_ui.extensions

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

fun <T> EpoxyController.observable(initialValue: T): ObservableProperty<T> =
    object : ObservableProperty<T>(initialValue) {
        // afterChange runs on every set, even when the new value equals the old one.
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            requestModelBuild()
        }
    }

fun <T> observable(
    initialValue: T,
    onChange: (T) -> Unit
): ObservableProperty<T> =
    object : ObservableProperty<T>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            onChange(newValue)
        }
    }
