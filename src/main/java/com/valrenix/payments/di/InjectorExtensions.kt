package com.valrenix.payments.di

import android.content.Context

/** The SDK's injector, built with the dependencies on first use. */
val Context.injector: Injector get() = getInjector(this)

fun Context.getInjector(): Injector = getInjector(this)

inline fun <reified T : Any> inject(context: Context): T = getInjector(context).get()
