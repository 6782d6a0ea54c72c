// Stand-in for the Kache cache library (not served by any registry here): only the members this app calls.
package com.mskn73.kache.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** How long, in milliseconds, a stored value of the annotated class stays fresh. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface KacheLife {
  long expiresTime();
}
