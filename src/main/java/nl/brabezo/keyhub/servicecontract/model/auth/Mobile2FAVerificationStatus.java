/*
 * Reports two independent flags, verified and tokenValid, settable one at a time or together
 * through the two-argument constructor. The no-argument constructor leaves both at Java's boolean
 * default of false, so a fresh instance reads as not verified with an invalid token until
 * something sets them.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class Mobile2FAVerificationStatus extends NonLinkable
{
	// ============================================================
	// Constant fields
	// ============================================================

	private static final long serialVersionUID = 1L;

	// ============================================================
	// Post-construct fields
	// ============================================================

	private boolean verified;

	private boolean tokenValid;

	// ============================================================
	// Constructors
	// ============================================================
	public Mobile2FAVerificationStatus()
	{
	}

	/**
	 * The arguments come in the order verified, tokenValid. Swapping them still compiles, because
	 * both are boolean.
	 */
	public Mobile2FAVerificationStatus(boolean verified, boolean tokenValid)
	{
		this.verified = verified;
		this.tokenValid = tokenValid;
	}

	// ============================================================
	// Generated methods
	// ============================================================

	public boolean isVerified()
	{
		return verified;
	}

	public void setVerified(boolean verified)
	{
		this.verified = verified;
	}

	public boolean isTokenValid()
	{
		return tokenValid;
	}

	public void setTokenValid(boolean tokenValid)
	{
		this.tokenValid = tokenValid;
	}
}
