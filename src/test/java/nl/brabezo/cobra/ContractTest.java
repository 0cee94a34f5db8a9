/*
 * Tests the contract layer from outside. The first test covers what ServiceContractResolver
 * reports about the contracts found through the ServiceLoader. The other two use the shared mapper
 * from JacksonObjectMapperFactory to write and read model objects. Plain request bodies must
 * serialize without a type property. Items in a LinkableWrapper must carry a $type and read back
 * to the same classes: the contract name for model classes, and the full class name for anything
 * else.
 */
package nl.brabezo.cobra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import nl.brabezo.cobra.marshalling.ServiceContractResolver;
import nl.brabezo.cobra.restcontract.model.ILinkable;
import nl.brabezo.cobra.restcontract.model.LinkableWrapper;
import nl.brabezo.cobra.spi.ContractService;
import nl.brabezo.keyhub.rest.JacksonObjectMapperFactory;
import nl.brabezo.keyhub.servicecontract.model.CrudModel;
import nl.brabezo.keyhub.servicecontract.model.auth.Mobile2FAResponse;
import nl.brabezo.keyhub.servicecontract.model.auth.Mobile2FAResponseType;
import nl.brabezo.keyhub.servicecontract.model.auth.MobileDeviceType;
import nl.brabezo.keyhub.servicecontract.model.auth.MobileRegistration;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultUnlockResponse;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

public class ContractTest
{
	/**
	 * Lies outside every contract's model package, so resolveName returns null for it and its type
	 * id falls back to the class name.
	 */
	public static class Other implements ILinkable
	{
		private static final long serialVersionUID = 1L;

		public String name;
	}

	/**
	 * Built once per test, because JUnit makes a new instance of the class for each test method.
	 */
	private final ObjectMapper mapper = JacksonObjectMapperFactory.getMapper();

	@Test
	public void contractsAreFoundInVersionOrderAndResolveNames()
	{
		List<Integer> versions = ServiceContractResolver.getContractServices().stream()
			.map(ContractService::getVersion).collect(Collectors.toList());
		// Exactly two contracts are expected, in ascending order: 46 and then 58.
		assertEquals(Arrays.asList(46, 58), versions);

		assertEquals("auth.MobileRegistration", ServiceContractResolver.resolveName(MobileRegistration.class));
		// The name is the class name relative to the model package, so resolveName and
		// resolveModelClass must round-trip.
		assertEquals(MobileRegistration.class, ServiceContractResolver.resolveModelClass("auth.MobileRegistration"));
		assertNull(ServiceContractResolver.resolveName(Other.class));
		assertNull(ServiceContractResolver.resolveModelClass("auth.NoSuchClass"));
		assertEquals(58, ServiceContractResolver.resolveContractService(MobileRegistration.class).getVersion());

		assertEquals("application/vnd.brabezo.keyhub+xml;version=v58",
			ServiceContractResolver.getDefaultMediaType().get());
		assertTrue(ServiceContractResolver.versionEqualsContractServiceVersion(58));
		// Only the newest version, 58, counts as equal; 46 is also found but does not match.
		assertFalse(ServiceContractResolver.versionEqualsContractServiceVersion(46));

		// This follows AbstractContractServiceImpl.implies. The named class must carry
		// CrudOperations, and the action must name a method of that annotation. delete passes,
		// approve fails, and read fails for MobileRegistration because it lacks the annotation.
		assertTrue(ServiceContractResolver.implies("CrudModel", "delete"));
		assertFalse(ServiceContractResolver.implies("CrudModel", "approve"));
		assertFalse(ServiceContractResolver.implies("auth.MobileRegistration", "read"));
	}

	@Test
	public void requestBodiesAreWrittenAsPlainJson() throws Exception
	{
		MobileRegistration registration = new MobileRegistration();
		registration.setSecret("JBFHX9CSUMMI2IFV");
		registration.setDeviceType(MobileDeviceType.ANDROID);
		registration.setDevicePushId("push");
		registration.setDeviceId("device");
		JsonNode json = mapper.readTree(mapper.writeValueAsString(registration));
		assertEquals("JBFHX9CSUMMI2IFV", json.get("secret").asText());
		assertEquals("ANDROID", json.get("deviceType").asText());
		assertFalse(json.has("$type"));

		Mobile2FAResponse response = new Mobile2FAResponse();
		response.setResponseType(Mobile2FAResponseType.ABUSE);
		assertEquals("ABUSE", mapper.readTree(mapper.writeValueAsString(response)).get("responseType").asText());

		// Relies on the mapper reading a java.time Instant from ISO-8601 text.
		VaultUnlockResponse unlock = mapper.readValue("{\"expiresAt\":\"2026-12-17T10:15:30Z\"}", VaultUnlockResponse.class);
		assertEquals(Instant.parse("2026-12-17T10:15:30Z"), unlock.getExpiresAt());
	}

	@Test
	public void wrapperItemsCarryTheirContractType() throws Exception
	{
		CrudModel model = new CrudModel();
		// modified is a Joda DateTime, so the round trip also exercises Joda support. Times are
		// compared as millis so that the zone the reader picks does not matter.
		model.modified = new DateTime(2026, 12, 17, 10, 15, DateTimeZone.UTC);
		Other other = new Other();
		other.name = "other";
		LinkableWrapper<ILinkable> wrapper = new LinkableWrapper<>(Arrays.asList(model, other));

		String json = mapper.writeValueAsString(wrapper);
		JsonNode items = mapper.readTree(json).get("items");
		// The model class gets its contract name, and the outside class gets its full class name.
		assertEquals("CrudModel", items.get(0).get("$type").asText());
		assertEquals(Other.class.getName(), items.get(1).get("$type").asText());

		// The anonymous TypeReference keeps the generic item type, so each item's $type decides
		// its class on reading.
		LinkableWrapper<ILinkable> read = mapper.readValue(json, new TypeReference<LinkableWrapper<ILinkable>>() { });
		assertEquals(model.modified.getMillis(), ((CrudModel) read.getItems().get(0)).modified.getMillis());
		assertEquals("other", ((Other) read.getItems().get(1)).name);

		// Items without $type still read when the declared element type is the concrete CrudModel.
		LinkableWrapper<CrudModel> untyped = mapper.readValue("{\"items\":[{\"modified\":\"2026-12-17T10:15:00.000Z\"}]}",
			new TypeReference<LinkableWrapper<CrudModel>>() { });
		assertEquals(model.modified.getMillis(), untyped.getFirstAs(CrudModel.class).modified.getMillis());
	}
}
