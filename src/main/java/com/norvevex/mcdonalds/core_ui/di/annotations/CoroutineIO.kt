/*
 * Dagger qualifier marking the CoroutineContext that CoreAppModule binds to Dispatchers.IO.
 */
package com.norvevex.mcdonalds.core_ui.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CoroutineIO
