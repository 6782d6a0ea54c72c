/*
 * Runtime-retained Dagger qualifier that marks the home middleware Retrofit service binding.
 */
package com.norvevex.mcdonalds.home_ui.di.annotations

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class HomeMdwApi
