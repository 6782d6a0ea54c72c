/*
 * Runtime-retained injection qualifier that keeps AcceptLanguage-tagged bindings apart from other
 * bindings of the same type.
 */
package com.torravio.orchextra.di.modules.data.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import orchextra.javax.inject.Qualifier;

@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface AcceptLanguage {

}
