/*
 * Defines a method annotation kept at runtime, so code can read by reflection which SecurityKeys
 * subclasses a method lists in value.
 */
package nl.brabezo.cobra.restcontract.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import nl.brabezo.cobra.restcontract.model.SecurityKeys;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SecurityKey
{
	Class<? extends SecurityKeys>[] value();
}
