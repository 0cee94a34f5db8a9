/*
 * Carries four values with no logic between them: requestToken with requestSignature,
 * responseSignature, and a Mobile2FAResponseType responseType. The class declares no constructor,
 * so every field starts null. Each setter stores its argument unchanged, so nothing here checks
 * that a signature belongs to its token or that a type is set.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class Mobile2FAResponse extends NonLinkable
{

	// ============================================================
	// Constant fields
	// ============================================================

	private static final long serialVersionUID = 1L;

	// ============================================================
	// Post-construct fields
	// ============================================================

	private String requestSignature;

	private String requestToken;

	private String responseSignature;

	private Mobile2FAResponseType responseType;

	// ============================================================
	// Generated methods
	// ============================================================

	public String getRequestToken()
	{
		return requestToken;
	}

	/**
	 * The parameter is named token, but it fills requestToken and touches no other field.
	 */
	public void setRequestToken(String token)
	{
		this.requestToken = token;
	}

	public String getRequestSignature()
	{
		return requestSignature;
	}

	public void setRequestSignature(String requestSignature)
	{
		this.requestSignature = requestSignature;
	}

	public Mobile2FAResponseType getResponseType()
	{
		return responseType;
	}

	public void setResponseType(Mobile2FAResponseType responseType)
	{
		this.responseType = responseType;
	}

	public String getResponseSignature()
	{
		return responseSignature;
	}

	public void setResponseSignature(String responseSignature)
	{
		this.responseSignature = responseSignature;
	}
}
