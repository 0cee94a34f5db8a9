/*
 * Holds the shared HTTP contract values: vendor media types for XML and JSON, each in plain and
 * versioned form, plus custom header names, an error map key, a batch size and the supported
 * locales. The private constructor stops outside code from creating instances.
 */
package nl.brabezo.keyhub.servicecontract.http;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.ws.rs.core.MediaType;

public final class Constants
{
	private Constants()
	{

	}

	public static final String KEYHUB_XML = "application/vnd.brabezo.keyhub+xml";

	/**
	 * Appends a version parameter to the base type, giving the XML type followed by
	 * ";version=v58". The JSON pair below follows the same pattern.
	 */
	public static final String KEYHUB_VERSIONED_XML = KEYHUB_XML + ";version=v58";

	/**
	 * MediaType.valueOf parses the string once, at class initialization, so a malformed string
	 * would make loading this class fail.
	 */
	public static final MediaType KEYHUB_XML_TYPE = MediaType.valueOf(KEYHUB_XML);

	public static final MediaType KEYHUB_VERSIONED_XML_TYPE =
		MediaType.valueOf(KEYHUB_VERSIONED_XML);

	public static final String KEYHUB_JSON = "application/vnd.brabezo.keyhub+json";

	public static final String KEYHUB_VERSIONED_JSON = KEYHUB_JSON + ";version=v58";

	public static final MediaType KEYHUB_JSON_TYPE = MediaType.valueOf(KEYHUB_JSON);

	public static final MediaType KEYHUB_VERSIONED_JSON_TYPE =
		MediaType.valueOf(KEYHUB_VERSIONED_JSON);

	public static final String HDR_CLIENT_USER_AGENT = "brabezo-Client-User-Agent";

	public static final String HDR_PERSISTENT_LOGIN = "brabezo-Persistent-Login";

	public static final String HDR_TOTP_TOKEN = "brabezo-TOTP-Token";

	public static final String HDR_VAULT_SESSION = "brabezo-Vault-session";

	public static final String ERRORS_KEY_TARGET_PROPERTIES = "targetProperties";

	public static final int BATCH_SIZE = 100;

	/**
	 * Wrapped as unmodifiable, so callers cannot add or remove locales; the order is UK, Dutch
	 * (Netherlands), Germany.
	 */
	public static final List<Locale> SUPPORTED_LOCALES = Collections
		.unmodifiableList(Arrays.asList(Locale.UK, new Locale("nl", "NL"), Locale.GERMANY));
}
