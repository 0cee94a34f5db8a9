/*
 * Maps Java classes to short type ids and back for Jackson polymorphic JSON. To write an id, it
 * asks the given contract for the class's registered name, then that contract's base, or the
 * static ServiceContractResolver when there is no contract. If none knows the class, it falls back
 * to the class-name id of the parent resolver. Reading mirrors this: a short name is turned into a
 * class, and its full name is handed to the inherited class-name lookup, which builds the
 * JavaType.
 */
package nl.brabezo.cobra.marshalling;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.PolymorphicTypeValidator;
import com.fasterxml.jackson.databind.jsontype.impl.ClassNameIdResolver;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;

import nl.brabezo.cobra.spi.ContractService;

/**
 * Deze implementatie van de TypeIdResolver zorgt er voor dat de korte naam van
 * de Pojo wordt geschreven voor polymorphism serialisatie in JSON.
 */
public class RestContractTypeIdResolver extends ClassNameIdResolver
{
	/**
	 * De contract service.
	 */
	private ContractService contract;

	/**
	 * Constructor voor Resolver.
	 * 
	 * @param baseType
	 *            basis type
	 * @param typeFactory
	 *            type factory
	 */
	public RestContractTypeIdResolver(JavaType baseType, TypeFactory typeFactory, ContractService contract,
			PolymorphicTypeValidator typeValidator)
	{
		super(baseType, typeFactory, typeValidator);
		this.contract = contract;
	}

	@Override
	public JsonTypeInfo.Id getMechanism()
	{
		// CUSTOM marks the ids as not plain class names, since they may be short contract names.
		return JsonTypeInfo.Id.CUSTOM;
	}

	@Override
	public String idFromValue(Object value)
	{
		// The value must not be null, because its runtime class is read to pick the name.
		return shortIdFrom(value, value.getClass(), _typeFactory);
	}

	@Override
	public String idFromValueAndType(Object value, Class<?> suggestedType)
	{
		return shortIdFrom(value, suggestedType, _typeFactory);
	}

	@Override
	protected JavaType _typeFromId(String id, DatabindContext context) throws IOException
	{
		Class<?> result;
		if (contract != null)
		{
			// The contract's own models take precedence over its base; if both know a name, the
			// contract's class is used.
			result = contract.resolveModelClass(id);
			if (result == null)
			{
				if (contract.getBase() != null)
				{
					result = contract.getBase().resolveModelClass(id);
				}
			}
		}
		else
		{
			result = ServiceContractResolver.resolveModelClass(id);
		}

		if (result == null)
		{
			// An unknown name is treated as a class name, so ids written by the class-name
			// fallback in shortIdFrom still resolve when read.
			return super._typeFromId(id, context);
		}
		else
		{
			return super._typeFromId(result.getName(), context);
		}
	}

	/**
	 * The value is passed on only to the class-name fallback; the contract lookups use the class
	 * alone.
	 */
	protected String shortIdFrom(Object value, Class<?> cl, TypeFactory t)
	{
		String result = null;
		if (contract != null)
		{
			result = contract.resolveName(cl);
			if (result == null)
			{
				if (contract.getBase() != null)
				{
					result = contract.getBase().resolveName(cl);
				}
			}
		}
		else
		{
			result = ServiceContractResolver.resolveName(cl);
		}

		if (result == null)
		{
			return _idFrom(value, cl, t);
		}
		else
		{
			return result;
		}
	}
}
