package com.valrenix.payments.di

import android.content.Context

/** The SDK's injector, built with the dependencies on first use. */
val Context.injector: Injector get() = getInjector(this)

fun Context.getInjector(): Injector = getInjector(this)

inline fun <reified T : Any> inject(context: Context): T = getInjector(context).get()

inline fun <reified T : Any> Context.inject(): T = getInjector(this).get()

inline fun <reified T : Any> Injector.inject(): T = get()

inline fun <reified T : Any> Injector.instance(): T = get()

inline fun <reified T : Any> Injector.getObject(): T = get()

inline fun <reified T : Any> Injector.getSingleton(): T = get()

inline fun <reified T : Any> Injector.getOrNull(): T? = getNullable()

inline fun <reified T : Any> Injector.getOptionalObject(): T? = getNullable()

/** The dependency registered under the name of [type]. */
fun <T> Injector.getObject(type: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return get<Any>(type.name) as T
}

/** Registers [instance] as the one object of type [T], replacing an earlier one. */
inline fun <reified T : Any> Injector.addInstance(instance: T) = registerSingleton(instance)

inline fun <reified T : Any> Injector.set(instance: T) = registerSingleton(instance)

inline fun <reified T : Any> Injector.bind(instance: T) = registerSingleton(instance)
