package com.torravio.coupons.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier of the coupons (AlwaysOn) API bindings; RUNTIME retention lets the injector see it.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface EndpointAlwaysOn {}
