/*
 * Gives Jackson one contract-aware handler. When asked for exactly
 * RestContractTypeIdResolverBuilder, it returns a new builder bound to the ContractService passed
 * in. For any other builder class, and for every deserializer, key deserializer, serializer and
 * type id resolver, it returns null, and Jackson then creates that handler itself from its class.
 * CobraAnnotationIntrospector requests the builder through the mapper config, which is how this
 * instantiator is reached.
 */
package nl.brabezo.cobra.marshalling;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.cfg.HandlerInstantiator;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;

import nl.brabezo.cobra.spi.ContractService;

/**
 * Gives Jackson a {@link RestContractTypeIdResolverBuilder} for the contract; every other handler
 * is left to Jackson.
 */
public class CobraHandlerInstantiator extends HandlerInstantiator
{
	/**
	 * Shared by every builder this instance makes: each call creates a fresh builder, but all of
	 * them use this one contract.
	 */
	private final ContractService contract;

	public CobraHandlerInstantiator(ContractService contract)
	{
		this.contract = contract;
	}

	@Override
	public TypeResolverBuilder<?> typeResolverBuilderInstance(MapperConfig<?> config, Annotated annotated,
			Class<?> builderClass)
	{
		// The class must match exactly, so a subclass of the builder gets null and falls back to
		// Jackson's own reflective creation.
		return RestContractTypeIdResolverBuilder.class.equals(builderClass)
			? new RestContractTypeIdResolverBuilder(contract) : null;
	}

	@Override
	public JsonDeserializer<?> deserializerInstance(DeserializationConfig config, Annotated annotated,
			Class<?> deserClass)
	{
		return null;
	}

	@Override
	public KeyDeserializer keyDeserializerInstance(DeserializationConfig config, Annotated annotated,
			Class<?> keyDeserClass)
	{
		return null;
	}

	@Override
	public JsonSerializer<?> serializerInstance(SerializationConfig config, Annotated annotated, Class<?> serClass)
	{
		return null;
	}

	@Override
	public TypeIdResolver typeIdResolverInstance(MapperConfig<?> config, Annotated annotated, Class<?> resolverClass)
	{
		return null;
	}
}
