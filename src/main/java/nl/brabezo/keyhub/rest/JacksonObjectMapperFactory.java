/*
 * Builds one Jackson ObjectMapper on first call and reuses it afterwards. The mapper is set up
 * with the Cobra handlers, introspector and modules, text dates and the device time zone.
 * RestApiDispenser uses it for its converter.
 */
package nl.brabezo.keyhub.rest;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.TimeZone;

import nl.brabezo.cobra.marshalling.CobraAnnotationIntrospector;
import nl.brabezo.cobra.marshalling.CobraHandlerInstantiator;
import nl.brabezo.cobra.marshalling.CobraJacksonModule;
import nl.brabezo.cobra.marshalling.CobraJodaModule;
import nl.brabezo.keyhub.servicecontract.spi.KeyHubContractService;

/**
 * Fabriekt voor {@link ObjectMapper}
 */
public class JacksonObjectMapperFactory
{
	private static ObjectMapper mapper;

	public static ObjectMapper getMapper()
	{
		if (mapper != null)
			return mapper;

		mapper = new ObjectMapper();
		// Dates are written as text rather than as epoch milliseconds.
		mapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);
		mapper.setHandlerInstantiator(new CobraHandlerInstantiator(new KeyHubContractService()));
		mapper.setAnnotationIntrospector(new CobraAnnotationIntrospector());
		// The time zone is the device default as found on the first call; a later change of the
		// device zone doesn't reach this mapper.
		mapper.setTimeZone(TimeZone.getDefault());

		mapper.registerModule(new CobraJacksonModule());
		mapper.registerModule(new CobraJodaModule());

		return mapper;
	}
}
