/*
 * Configures Jackson polymorphic typing so type ids are written and read through
 * RestContractTypeIdResolver, bound to one contract service. For property inclusion it returns
 * this package's own serializer and CobraPropertyTypeDeserializer. Other inclusion styles go to
 * the standard builder, which in Jackson obtains its resolver through the idResolver override
 * here. No type handling is built when the id type is NONE.
 */
package nl.brabezo.cobra.marshalling;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.jsontype.NamedType;
import com.fasterxml.jackson.databind.jsontype.PolymorphicTypeValidator;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.jsontype.impl.StdTypeResolverBuilder;

import java.util.Collection;

import nl.brabezo.cobra.spi.ContractService;

/**
 * Deze wrapper zorgt er voor dat juiste typevar wordt meegegeven.
 */
@SuppressWarnings("serial")
public class RestContractTypeIdResolverBuilder extends StdTypeResolverBuilder
{
	/**
	 * De contract service.
	 */
	private ContractService contract;

	/**
	 * Constructor voor de resolver builder.
	 * 
	 * @param contract
	 *            contract service
	 */
	public RestContractTypeIdResolverBuilder(ContractService contract)
	{
		// A null contract is allowed; the resolvers built here then use the static list of
		// ServiceContractResolver.
		this.contract = contract;
	}

	@Override
	public TypeSerializer buildTypeSerializer(SerializationConfig config, JavaType baseType,
			Collection<NamedType> subTypes)
	{
		if (_idType == JsonTypeInfo.Id.NONE)
		{
			return null;
		}

		// First, method for converting type info to type id:
		TypeIdResolver idRes;

		if (JsonTypeInfo.As.PROPERTY.equals(_includeAs))
		{
			// verifyBaseTypeValidity returns the subtype validator that the resolver receives for
			// checking resolved classes.
			idRes = idResolver(config, baseType, verifyBaseTypeValidity(config, baseType), subTypes, true, false);
			// No property is bound yet, hence null; _typeProperty is the JSON property name that
			// carries the id.
			return new CobraPropertyTypeSerializer(idRes, null, _typeProperty);
		}
		else
		{
			return super.buildTypeSerializer(config, baseType, subTypes);
		}
	}

	@Override
	public TypeDeserializer buildTypeDeserializer(DeserializationConfig config, JavaType baseType,
			Collection<NamedType> subtypes)
	{
		if (_idType == JsonTypeInfo.Id.NONE)
		{
			return null;
		}

		// Primitive types get no type deserializer
		if (_idType != JsonTypeInfo.Id.NONE && baseType.isPrimitive())
		{
			return null;
		}

		if (_includeAs.equals(JsonTypeInfo.As.PROPERTY))
		{
			TypeIdResolver idRes = idResolver(config, baseType, verifyBaseTypeValidity(config, baseType), subtypes,
				false, true);
			// defaultImpl is null, so when the type property is missing,
			// CobraPropertyTypeDeserializer first tries the base type itself.
			return new CobraPropertyTypeDeserializer(baseType, idRes, _typeProperty, _typeIdVisible, null, _includeAs);
		}
		else
		{
			return super.buildTypeDeserializer(config, baseType, subtypes);
		}
	}

	@Override
	protected TypeIdResolver idResolver(MapperConfig<?> config, JavaType baseType,
			PolymorphicTypeValidator subtypeValidator, Collection<NamedType> subtypes, boolean forSer,
			boolean forDeser)
	{
		// Each call creates a new resolver bound to the contract given at construction, the same
		// for serialization and deserialization.
		return new RestContractTypeIdResolver(baseType, config.getTypeFactory(), this.contract, subtypeValidator);
	}
}
