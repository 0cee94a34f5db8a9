/*
 * Sends every property whose @JsonTypeInfo uses a CUSTOM id to a contract-aware
 * RestContractTypeIdResolverBuilder. Other type-info annotations, and elements with none, take
 * Jackson's usual path.
 */
package nl.brabezo.cobra.marshalling;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;
import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;

/**
 * Builds the type information of a {@code @JsonTypeInfo(use = CUSTOM)} property through the
 * {@link RestContractTypeIdResolverBuilder} that the mapper's handler instantiator gives.
 */
public class CobraAnnotationIntrospector extends JacksonAnnotationIntrospector
{
	private static final long serialVersionUID = 1L;

	@Override
	protected TypeResolverBuilder<?> _findTypeResolver(MapperConfig<?> config, Annotated ann, JavaType baseType)
	{
		JsonTypeInfo info = _findAnnotation(ann, JsonTypeInfo.class);
		// A missing annotation and a non-CUSTOM id are both left to the default resolver.
		if (info == null || info.use() != JsonTypeInfo.Id.CUSTOM)
		{
			return super._findTypeResolver(config, ann, baseType);
		}
		// init gets the annotation's settings as a JsonTypeInfo.Value and no TypeIdResolver.
		return config.typeResolverBuilderInstance(ann, RestContractTypeIdResolverBuilder.class)
			.init(JsonTypeInfo.Value.from(info), null);
	}
}
