package nl.brabezo.cobra.marshalling;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.AsPropertyTypeSerializer;

/**
 * Writes the contract type id of a value as a property of its object.
 */
public class CobraPropertyTypeSerializer extends AsPropertyTypeSerializer
{
	public CobraPropertyTypeSerializer(TypeIdResolver idRes, BeanProperty property, String propName)
	{
		super(idRes, property, propName);
	}
}
