package com.torravio.mcdonaldsbr.ui.commons.epoxy

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * A property that notifies the EpoxyController when it is modified,
 * requesting a model build on every change:
 *
 * var myProperty by observable("my initial value")
 */
fun <T> EpoxyController.observable(initialValue: T): ObservableProperty<T> =
    object : ObservableProperty<T>(initialValue) {
        // Every assignment triggers a rebuild, even when the new value equals the old one.
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            this@observable.requestModelBuild()
        }
    }
