// Stand-in for the shaded copy of Dagger carried inside the Orchextra SDK (not served by any registry here): only the members this app's generated code uses.
package orchextra.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an interface as an object graph; its implementation is written out as DaggerX. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Component {
  Class<?>[] modules() default {};

  Class<?>[] dependencies() default {};
}
