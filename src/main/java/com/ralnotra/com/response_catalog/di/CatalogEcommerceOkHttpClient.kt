/*
 * Runtime-retained javax.inject qualifier that picks out one binding among several of the same
 * type.
 */
package com.ralnotra.com.response_catalog.di

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import javax.inject.Qualifier

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
annotation class CatalogEcommerceOkHttpClient {}
