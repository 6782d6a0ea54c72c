package com.torravio.mcdonaldsbr.di.anotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation denoting objects instantiated once per fragment lifecycle.
 */
@Scope @Retention(RetentionPolicy.RUNTIME) public @interface PerFragment {
}
