package nl.brabezo.keyhub.servicecontract.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Allowed on types only and kept at runtime, so the tags can be read from the class by reflection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClassDefaultTag {

	/**
	 * @return Default tag to include for all endpoints in a class
	 */
	public String[] value();

}
