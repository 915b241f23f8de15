/*
 * Marks a method parameter with an encoding name, kept at runtime so reflection can read it; it
 * defaults to "binary".
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value= RetentionPolicy.RUNTIME)
@Target(value={ElementType.PARAMETER})
public @interface ParamEncoding {
    String encoding() default "binary";

}
