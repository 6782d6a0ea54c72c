// Stand-in for the shaded copy of javax.inject carried inside the Orchextra SDK (not served by any registry here): only the members this app uses.
package orchextra.javax.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an annotation that says how long a binding's instance is kept. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
public @interface Scope {
}
