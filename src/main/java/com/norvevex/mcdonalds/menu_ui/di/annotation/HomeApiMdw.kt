/*
 * Qualifier telling Hilt which HomeMdwApiService binding to inject.
 */
package com.norvevex.mcdonalds.menu_ui.di.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeApiMdw
