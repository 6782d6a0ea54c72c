/*
 * Dagger qualifier marking the injected String that holds the device Android ID.
 */
package com.norvevex.mcdonalds.core_ui.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AndroidId
