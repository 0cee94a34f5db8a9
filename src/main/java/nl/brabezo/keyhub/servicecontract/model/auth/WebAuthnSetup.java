/*
 * Carries the two JSON texts of a WebAuthn credential registration as raw strings: the credential
 * creation options and the credential response. Nothing here parses or validates the JSON, so any
 * string, including null, is stored and returned unchanged. Both fields start null.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class WebAuthnSetup extends NonLinkable
{

	// ============================================================
	// Constant fields
	// ============================================================

	private static final long serialVersionUID = 1L;

	// ============================================================
	// Post-construct fields
	// ============================================================

	private String credentialCreationOptionsJson;

	/**
	 * Separate from the options field: filling one leaves the other as it was.
	 */
	private String credentialResponseJson;

	// ============================================================
	// Generated methods
	// ============================================================

	public String getCredentialCreationOptionsJson()
	{
		return credentialCreationOptionsJson;
	}

	public void setCredentialCreationOptionsJson(String credentialCreationOptionsJson)
	{
		this.credentialCreationOptionsJson = credentialCreationOptionsJson;
	}

	public String getCredentialResponseJson()
	{
		return credentialResponseJson;
	}

	public void setCredentialResponseJson(String credentialResponseJson)
	{
		this.credentialResponseJson = credentialResponseJson;
	}
}
