/*
 * Summary and description, both empty by default; the empty target list allows it only as a member
 * value inside CrudOperations.
 */
package nl.brabezo.keyhub.servicecontract.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface CrudOperation {

	public String summary() default "";

	public String description() default "";

}
