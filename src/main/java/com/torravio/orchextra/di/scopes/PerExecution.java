package com.torravio.orchextra.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dagger scope: one instance per interactor execution.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerExecution {
}
