/*
 * Wraps a single InternalAccountStatus value in a NonLinkable object, set through the one-argument
 * constructor or through setStatus.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class InternalAccountStatusObject extends NonLinkable
{

	// ============================================================
	// Constant fields
	// ============================================================

	private static final long serialVersionUID = 1L;

	// ============================================================
	// Post-construct fields
	// ============================================================

	private InternalAccountStatus status;

	// ============================================================
	// Constructors
	// ============================================================

	public InternalAccountStatusObject()
	{
	}

	/**
	 * The no-argument constructor leaves status null. This one stores the given value without
	 * checking it, so a null argument also leaves status null.
	 */
	public InternalAccountStatusObject(InternalAccountStatus status)
	{
		this.status = status;
	}

	// ============================================================
	// Generated methods
	// ============================================================

	public InternalAccountStatus getStatus()
	{
		return status;
	}

	public void setStatus(InternalAccountStatus status)
	{
		this.status = status;
	}
}
