/*
 * Runtime-retained injection qualifier that picks the MapperApiConfigurationResponse binding when
 * several bindings share one type.
 */
package com.torravio.mcdonaldsbr.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MapperApiConfigurationResponse {}
