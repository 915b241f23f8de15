/*
 * Marks fields with an int version and a String key; runtime retention lets reflection read both.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldAnnotation
{
	int version();
	
	String key();
}
