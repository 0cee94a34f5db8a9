/*
 * Type annotation kept at run time with one CrudOperation for each of create, read, update, query
 * and delete; any that is left out has an empty summary and description.
 */
package nl.brabezo.keyhub.servicecontract.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CrudOperations {

	public CrudOperation create() default @CrudOperation;

	public CrudOperation read() default @CrudOperation;

	public CrudOperation update() default @CrudOperation;

	public CrudOperation query() default @CrudOperation;

	public CrudOperation delete() default @CrudOperation;
}
