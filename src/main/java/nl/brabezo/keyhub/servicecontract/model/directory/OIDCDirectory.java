/*
 * Holds the settings of an OIDC-type account directory: issuer, client credentials, vendor, domain
 * restriction, logout URL, ACR values, login-hint flag and attributes to store. createDefault
 * presets type, active flag, vendor, rotating-password setting and login hint; every other field
 * keeps its Java default until a setter fills it. getMainDomainRestriction is the one derived
 * value, taken from the first space-separated entry of the domain restriction.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import io.swagger.v3.oas.annotations.media.Schema;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(OIDCDirectory.class)
public class OIDCDirectory extends AccountDirectory
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a fresh instance with type OIDC, active, vendor GENERIC, rotating password
	 * DEFAULT_OFF and login hint on. Issuer, client id and secret stay null and enforces2fa stays
	 * false, so the caller must set them.
	 */
	public static OIDCDirectory createDefault()
	{
		OIDCDirectory directory = new OIDCDirectory();
		directory.setType(AccountDirectoryType.OIDC);
		directory.setActive(true);
		directory.setVendor(OIDCVendor.GENERIC);
		directory.setRotatingPassword(DirectoryRotatingPassword.DEFAULT_OFF);
		// A plain constructor leaves this primitive false, so createDefault and new
		// OIDCDirectory() differ on the login hint.
		directory.setSendLoginHint(true);
		return directory;
	}

	private String issuer;

	/**
	 * Marked read-only in the OpenAPI schema, yet the public setter still lets Java code assign
	 * it.
	 */
	@Schema(accessMode = READ_ONLY)
	private String fullyResolvedIssuer;

	private boolean enforces2fa;

	private String clientId;

	private String clientSecret;

	private OIDCVendor vendor;

	private String domainRestriction;

	private String logoutUrl;

	private String acrValues;

	private boolean sendLoginHint;

	private String attributesToStore;

	public String getIssuer()
	{
		return issuer;
	}

	public void setIssuer(String issuer)
	{
		this.issuer = issuer;
	}

	public String getFullyResolvedIssuer()
	{
		return fullyResolvedIssuer;
	}

	public void setFullyResolvedIssuer(String fullyResolvedIssuer)
	{
		this.fullyResolvedIssuer = fullyResolvedIssuer;
	}

	public boolean isEnforces2fa()
	{
		return enforces2fa;
	}

	public void setEnforces2fa(boolean enforces2fa)
	{
		this.enforces2fa = enforces2fa;
	}

	public String getClientId()
	{
		return clientId;
	}

	public void setClientId(String clientId)
	{
		this.clientId = clientId;
	}

	public String getClientSecret()
	{
		return clientSecret;
	}

	public void setClientSecret(String clientSecret)
	{
		this.clientSecret = clientSecret;
	}

	public OIDCVendor getVendor()
	{
		return vendor;
	}

	public void setVendor(OIDCVendor vendor)
	{
		this.vendor = vendor;
	}

	public String getDomainRestriction()
	{
		return domainRestriction;
	}

	public void setDomainRestriction(String domainRestriction)
	{
		this.domainRestriction = domainRestriction;
	}

	public String getLogoutUrl()
	{
		return logoutUrl;
	}

	public void setLogoutUrl(String logoutUrl)
	{
		this.logoutUrl = logoutUrl;
	}

	public String getAcrValues()
	{
		return acrValues;
	}

	public void setAcrValues(String acrValues)
	{
		this.acrValues = acrValues;
	}

	public boolean isSendLoginHint()
	{
		return sendLoginHint;
	}

	public void setSendLoginHint(boolean sendLoginHint)
	{
		this.sendLoginHint = sendLoginHint;
	}

	/**
	 * Returns null for a null or empty restriction. Otherwise it splits on single spaces and trims
	 * the first piece, so "a.example b.example" gives "a.example". A leading space, as in "
	 * a.example", makes the first piece empty, and "" is returned rather than null.
	 */
	public String getMainDomainRestriction()
	{
		if (domainRestriction == null || domainRestriction.isEmpty())
			return null;
		return domainRestriction.split(" ")[0].trim();
	}

	public String getAttributesToStore()
	{
		return attributesToStore;
	}

	public void setAttributesToStore(String attributesToStore)
	{
		this.attributesToStore = attributesToStore;
	}
}
