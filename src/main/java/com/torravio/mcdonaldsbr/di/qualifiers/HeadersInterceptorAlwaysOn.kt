/*
 * A runtime-retained javax.inject qualifier separating this binding from other bindings of the
 * same type.
 */
package com.torravio.mcdonaldsbr.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HeadersInterceptorAlwaysOn
