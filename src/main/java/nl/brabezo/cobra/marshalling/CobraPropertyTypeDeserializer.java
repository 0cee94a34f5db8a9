/*
 * Deserializes polymorphic JSON objects whose type is named in a property. When that property is
 * absent, it first tries to read the object as the base type itself, before using the inherited
 * default handling. Jackson's as-property logic buffers tokens while it looks for the type id. The
 * override replays that buffer through the deserializer found for the base type's own id. The
 * builder in this package creates it, and it is re-created per property so this fallback stays in
 * place.
 */
package nl.brabezo.cobra.marshalling;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.AsPropertyTypeDeserializer;
import com.fasterxml.jackson.databind.util.TokenBuffer;

import java.io.IOException;

public class CobraPropertyTypeDeserializer extends AsPropertyTypeDeserializer
{
	private static final long serialVersionUID = 1L;

	public CobraPropertyTypeDeserializer(JavaType bt, TypeIdResolver idRes, String typePropertyName,
			boolean typeIdVisible, JavaType defaultImpl, JsonTypeInfo.As inclusion)
	{
		super(bt, idRes, typePropertyName, typeIdVisible, defaultImpl, inclusion);
	}

	protected CobraPropertyTypeDeserializer(CobraPropertyTypeDeserializer src, BeanProperty property)
	{
		super(src, property);
	}

	@Override
	public TypeDeserializer forProperty(BeanProperty prop)
	{
		// Stays this class for the property, so the fallback below still applies.
		return (prop == _property) ? this : new CobraPropertyTypeDeserializer(this, prop);
	}

	@Override
	protected Object _deserializeTypedUsingDefaultImpl(JsonParser parser, DeserializationContext ctxt,
			TokenBuffer tb, String typeId) throws IOException
	{
		// The id comes from the base type's raw class with no value, so it goes through the
		// contract name lookup of RestContractTypeIdResolver and then back to a class.
		JsonDeserializer<Object> deser = _findDeserializer(ctxt, _idResolver.idFromValueAndType(null, _baseType.getRawClass()));
		if (deser != null)
		{
			if (tb != null)
			{
				// The buffer holds the tokens read while searching for the type property. Closing
				// the object and chaining the buffer before the live parser replays those tokens
				// first, then continues with the rest of the stream.
				tb.writeEndObject();
				parser = tb.asParser(parser);
				// must move to point to the first token:
				parser.nextToken();
			}
			return deser.deserialize(parser, ctxt);
		}
		// When no deserializer is found for the base type, the inherited default-implementation
		// handling decides the outcome.
		return super._deserializeTypedUsingDefaultImpl(parser, ctxt, tb, typeId);
	}

}
