/*
 * A javax.inject qualifier, kept at runtime, that tells one binding apart from others of its type.
 */
package com.torravio.mcdonaldsbr.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitPromotool
