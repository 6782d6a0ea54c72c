/*
 * Runtime-retained Dagger qualifier separating the UserApiMiddleware binding from same-typed
 * bindings.
 */
package com.norvevex.mcdonalds.user_ui.di.annotations

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class UserApiMiddleware
