/*
 * Holds the configuration of one webhook as exposed at the /webhook resource: the url and TLS
 * level to send to, which audit record types to send, optional references to a group, client,
 * directory, provisioned system or account, and how to authenticate to the receiver. It is a plain
 * mutable bean. Its getters and setters only read and write fields, with no validation or
 * cross-field checks. The CertificateHolder overrides expose the TLS level and the certificates,
 * and toOmschrijving reuses the name.
 */
package nl.brabezo.keyhub.servicecontract.model.webhook;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.annotations.CertificateOnly;
import nl.brabezo.keyhub.servicecontract.model.CertificateHolder;
import nl.brabezo.keyhub.servicecontract.model.TLSLevel;
import nl.brabezo.keyhub.servicecontract.model.audit.AuditRecordType;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;
import nl.brabezo.keyhub.servicecontract.model.certificate.CertificatePrimer;
import nl.brabezo.keyhub.servicecontract.model.client.ClientApplicationPrimer;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryPrimer;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

@OnResource("/webhook")
@WriteScope(Webhook.class)
public class Webhook extends Linkable implements CertificateHolder
{
	private static final long serialVersionUID = 1L;

	/**
	 * Marked read-only in the OpenAPI schema, so it is documented as output rather than as a value
	 * a client supplies.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String uuid;

	private String name;

	private String url;

	/**
	 * Defaults to SECURE, so a webhook built without calling setTls keeps that level instead of
	 * null.
	 */
	private TLSLevel tls = TLSLevel.SECURE;

	/**
	 * False unless set; being a primitive, it can never be null.
	 */
	private boolean verbosePayloads;

	/**
	 * Each of the five primer references from here down may be null; nothing in this class
	 * requires any of them or limits how many are set at once.
	 */
	private GroupPrimer group;

	private ClientApplicationPrimer client;

	private AccountDirectoryPrimer directory;

	private ProvisionedSystemPrimer system;

	private AccountPrimer account;

	/**
	 * Kept independent of types: setting this flag neither clears nor fills the list, and nothing
	 * here reconciles the two.
	 */
	private boolean allTypes;

	/**
	 * Starts as an empty list rather than null, so callers can add to getTypes() directly;
	 * setTypes can still replace it with null.
	 */
	private List<AuditRecordType> types = new ArrayList<>();

	/**
	 * Carries the CertificateOnly marker, which clientCertificate below does not.
	 */
	@CertificateOnly
	private CertificatePrimer trustedCertificate;

	private CertificatePrimer clientCertificate;

	/**
	 * Defaults to NONE. Every credential field below is stored whatever the scheme is; which of
	 * them matter is left to the code that reads the scheme.
	 */
	private WebhookAuthenticationScheme authenticationScheme = WebhookAuthenticationScheme.NONE;

	private String basicAuthUsername;

	private String basicAuthPassword;

	private String bearerToken;

	private String customHeaderName;

	private String customHeaderValue;

	public String getUuid()
	{
		return uuid;
	}

	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	@Override
	public TLSLevel getTls()
	{
		return tls;
	}

	@Override
	public void setTls(TLSLevel tls)
	{
		this.tls = tls;
	}

	public boolean isVerbosePayloads()
	{
		return verbosePayloads;
	}

	public void setVerbosePayloads(boolean verbosePayloads)
	{
		this.verbosePayloads = verbosePayloads;
	}

	public GroupPrimer getGroup()
	{
		return group;
	}

	public void setGroup(GroupPrimer group)
	{
		this.group = group;
	}

	public ClientApplicationPrimer getClient()
	{
		return client;
	}

	public void setClient(ClientApplicationPrimer client)
	{
		this.client = client;
	}

	public AccountDirectoryPrimer getDirectory()
	{
		return directory;
	}

	public void setDirectory(AccountDirectoryPrimer directory)
	{
		this.directory = directory;
	}

	public ProvisionedSystemPrimer getSystem()
	{
		return system;
	}

	public void setSystem(ProvisionedSystemPrimer system)
	{
		this.system = system;
	}

	public AccountPrimer getAccount()
	{
		return account;
	}

	public void setAccount(AccountPrimer account)
	{
		this.account = account;
	}

	public boolean isAllTypes()
	{
		return allTypes;
	}

	public void setAllTypes(boolean allTypes)
	{
		this.allTypes = allTypes;
	}

	/**
	 * Returns the field itself, so changing the returned list changes this webhook.
	 */
	public List<AuditRecordType> getTypes()
	{
		return types;
	}

	/**
	 * Stores the given reference without copying it.
	 */
	public void setTypes(List<AuditRecordType> types)
	{
		this.types = types;
	}

	@Override
	public CertificatePrimer getTrustedCertificate()
	{
		return trustedCertificate;
	}

	@Override
	public void setTrustedCertificate(CertificatePrimer trustedCertificate)
	{
		this.trustedCertificate = trustedCertificate;
	}

	@Override
	public CertificatePrimer getClientCertificate()
	{
		return clientCertificate;
	}

	@Override
	public void setClientCertificate(CertificatePrimer clientCertificate)
	{
		this.clientCertificate = clientCertificate;
	}

	public WebhookAuthenticationScheme getAuthenticationScheme()
	{
		return authenticationScheme;
	}

	public void setAuthenticationScheme(WebhookAuthenticationScheme authenticationScheme)
	{
		this.authenticationScheme = authenticationScheme;
	}

	public String getBasicAuthUsername()
	{
		return basicAuthUsername;
	}

	public void setBasicAuthUsername(String basicAuthUsername)
	{
		this.basicAuthUsername = basicAuthUsername;
	}

	public String getBasicAuthPassword()
	{
		return basicAuthPassword;
	}

	public void setBasicAuthPassword(String basicAuthPassword)
	{
		this.basicAuthPassword = basicAuthPassword;
	}

	public String getBearerToken()
	{
		return bearerToken;
	}

	public void setBearerToken(String bearerToken)
	{
		this.bearerToken = bearerToken;
	}

	public String getCustomHeaderName()
	{
		return customHeaderName;
	}

	public void setCustomHeaderName(String customHeaderName)
	{
		this.customHeaderName = customHeaderName;
	}

	public String getCustomHeaderValue()
	{
		return customHeaderValue;
	}

	public void setCustomHeaderValue(String customHeaderValue)
	{
		this.customHeaderValue = customHeaderValue;
	}

	/**
	 * Uses the name as the description, so this returns null while no name is set.
	 */
	@Override
	public String toOmschrijving()
	{
		return getName();
	}

	// No failover certificate is kept: always null, and setting it is ignored
	@Override
	public CertificatePrimer getFailoverTrustedCertificate()
	{
		return null;
	}

	@Override
	public void setFailoverTrustedCertificate(CertificatePrimer primer)
	{
	}
}
