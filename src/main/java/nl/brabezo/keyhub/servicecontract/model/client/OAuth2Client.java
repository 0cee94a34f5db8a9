/*
 * Describes an OAuth2 client application: URI and claim settings as plain strings, behaviour
 * flags, a schema-read-only list of account permissions, and a string-to-string attribute map; it
 * also implements VaultHolder. The field defaults make a new client confidential, with no landing
 * page and no client credentials, so isSsoApplication reports true until
 * setUseClientCredentials(true) is called. The copy constructor accepts any ClientApplication but
 * carries over only the shared base fields.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.auth.Permission;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultHolder;

@WriteScope(OAuth2Client.class)
public class OAuth2Client extends ClientApplication implements VaultHolder
{

	// ============================================================
	// Constant fields
	// ============================================================

	private static final long serialVersionUID = 1L;

	// ============================================================
	// Pre-construct fields
	// ============================================================

	private String callbackURI;

	private boolean debugMode;

	private String idTokenClaims;

	private String initiateLoginURI;

	private String resourceURIs;

	/**
	 * Defaults to true, unlike the other flags, which start false. Both constructors keep these
	 * initial values.
	 */
	private boolean confidential = true;

	private boolean showLandingPage = false;

	private boolean useClientCredentials = false;

	/**
	 * Marked READ_ONLY in the OpenAPI schema. It starts as an empty ArrayList, and the getter
	 * returns that live list.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private List<Permission> accountPermissions = new ArrayList<>();

	/**
	 * Starts as an empty HashMap. setAttributes replaces the reference, so a null argument is
	 * stored and getAttributes then returns null.
	 */
	private Map<String, String> attributes = new HashMap<>();

	// ============================================================
	// Constructors
	// ============================================================

	public OAuth2Client()
	{
	}

	/**
	 * Field initializers run after super(other), so even when other is an OAuth2Client, its URIs,
	 * flags, permissions and attributes are not copied. The result has confidential=true, the
	 * other flags false, an empty list and map, and null strings.
	 */
	public OAuth2Client(ClientApplication other)
	{
		super(other);
	}

	// ============================================================
	// Generated methods
	// ============================================================

	public String getCallbackURI()
	{
		return callbackURI;
	}

	public void setCallbackURI(String callbackURI)
	{
		this.callbackURI = callbackURI;
	}

	public String getInitiateLoginURI()
	{
		return initiateLoginURI;
	}

	public void setInitiateLoginURI(String initiateLoginURI)
	{
		this.initiateLoginURI = initiateLoginURI;
	}

	public boolean isConfidential()
	{
		return confidential;
	}

	public void setConfidential(boolean confidential)
	{
		this.confidential = confidential;
	}

	public boolean isShowLandingPage()
	{
		return showLandingPage;
	}

	public void setShowLandingPage(boolean showLandingPage)
	{
		this.showLandingPage = showLandingPage;
	}

	public boolean isDebugMode()
	{
		return debugMode;
	}

	public void setDebugMode(boolean debugMode)
	{
		this.debugMode = debugMode;
	}

	public boolean isUseClientCredentials()
	{
		return useClientCredentials;
	}

	public void setUseClientCredentials(boolean useClientCredentials)
	{
		this.useClientCredentials = useClientCredentials;
	}

	public List<Permission> getAccountPermissions()
	{
		return accountPermissions;
	}

	public void setAccountPermissions(List<Permission> accountPermissions)
	{
		this.accountPermissions = accountPermissions;
	}

	public Map<String, String> getAttributes()
	{
		return attributes;
	}

	public void setAttributes(Map<String, String> attributes)
	{
		this.attributes = attributes;
	}

	public String getIdTokenClaims()
	{
		return idTokenClaims;
	}

	public void setIdTokenClaims(String idTokenClaims)
	{
		this.idTokenClaims = idTokenClaims;
	}

	public String getResourceURIs()
	{
		return resourceURIs;
	}

	public void setResourceURIs(String resourceURIs)
	{
		this.resourceURIs = resourceURIs;
	}

	// ============================================================
	// Method isSsoApplication
	// ============================================================

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSsoApplication()
	{
		// For example, a default client gives !false = true, and after
		// setUseClientCredentials(true) it gives false.
		return !isUseClientCredentials();
	}
}
