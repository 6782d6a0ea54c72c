/*
 * Runtime-retained javax.inject qualifier distinguishing bindings that share a type.
 */
package es.torravio.zeus.coupons.datasources.api.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MapperApiSkinResponse {
}
