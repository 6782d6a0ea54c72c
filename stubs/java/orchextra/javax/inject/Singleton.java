// Stand-in for the shaded copy of javax.inject carried inside the Orchextra SDK (not served by any registry here): only the members this app uses.
package orchextra.javax.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Scope of a binding created once per component. */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Singleton {
}
