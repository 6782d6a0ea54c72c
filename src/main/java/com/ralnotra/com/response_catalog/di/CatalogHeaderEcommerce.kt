/*
 * Runtime-retained injection qualifier that marks a separate binding of an otherwise ambiguous
 * type.
 */
package com.ralnotra.com.response_catalog.di

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import javax.inject.Qualifier

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
annotation class CatalogHeaderEcommerce {}
