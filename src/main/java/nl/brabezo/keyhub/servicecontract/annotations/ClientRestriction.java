/*
 * Method annotation kept at run time; allowed lists the clients that may consume the endpoint and
 * has no default, so it must be given.
 */
package nl.brabezo.keyhub.servicecontract.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ClientRestriction {

	/**
	 * @return Clients allowed to consume this endpoint
	 */
	public String[] allowed();

}
