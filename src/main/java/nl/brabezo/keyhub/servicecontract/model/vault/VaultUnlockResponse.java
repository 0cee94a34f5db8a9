/*
 * Returns the data for an unlocked vault session: a session password and the instant it expires.
 * The two-argument constructor fills both fields at once. The no-argument constructor leaves them
 * null for setter-based filling.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

import java.time.Instant;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * Contains session vault data
 */
public class VaultUnlockResponse extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	public VaultUnlockResponse()
	{
	}

	public VaultUnlockResponse(String sessionPassword, Instant expiresAt)
	{
		this.sessionPassword = sessionPassword;
		this.expiresAt = expiresAt;
	}

	private String sessionPassword;

	private Instant expiresAt;

	public String getSessionPassword()
	{
		return sessionPassword;
	}

	public void setSessionPassword(String sessionPassword)
	{
		this.sessionPassword = sessionPassword;
	}

	public Instant getExpiresAt()
	{
		return expiresAt;
	}

	public void setExpiresAt(Instant expiresAt)
	{
		this.expiresAt = expiresAt;
	}
}
