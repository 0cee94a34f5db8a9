/*
 * Describes an LDAP client application on top of ClientApplication: a bind DN, a client
 * certificate as a CertificatePrimer, and a provisioning flag. isSsoApplication always returns
 * false for this type. The class declares no constructor, so unlike OAuth2Client and Saml2Client
 * it cannot be built from another ClientApplication.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import io.swagger.v3.oas.annotations.media.Schema;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.CertificateOnly;
import nl.brabezo.keyhub.servicecontract.model.certificate.CertificatePrimer;

@WriteScope(LdapClient.class)
public class LdapClient extends ClientApplication
{

	// ============================================================
	// Constant fields
	// ============================================================

	private static final long serialVersionUID = 1L;

	// ============================================================
	// Pre-construct fields
	// ============================================================

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String bindDn;

	@CertificateOnly
	private CertificatePrimer clientCertificate;

	/**
	 * READ_ONLY, as on bindDn, marks the property only in the generated OpenAPI schema; the Java
	 * setter below stays callable.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean usedForProvisioning;

	// ============================================================
	// Generated methods
	// ============================================================

	public String getBindDn()
	{
		return bindDn;
	}

	public void setBindDn(String bindDn)
	{
		this.bindDn = bindDn;
	}

	public CertificatePrimer getClientCertificate()
	{
		return clientCertificate;
	}

	public void setClientCertificate(CertificatePrimer clientCertificate)
	{
		this.clientCertificate = clientCertificate;
	}

	public boolean isUsedForProvisioning()
	{
		return usedForProvisioning;
	}

	public void setUsedForProvisioning(boolean usedForProvisioning)
	{
		this.usedForProvisioning = usedForProvisioning;
	}

	// ============================================================
	// Method isSsoApplication
	// ============================================================

	@Override
	public boolean isSsoApplication()
	{
		// Returns a constant and ignores every field, unlike OAuth2Client, whose result depends on
		// useClientCredentials.
		return false;
	}
}
