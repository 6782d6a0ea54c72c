/*
 * Runtime-retained Dagger qualifier separating IMEndpoint bindings from other bindings of the same
 * type.
 */
package com.norvevex.mcdonalds.user_ui.di.annotations

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IMEndpoint
