/*
 * Wraps a list of StoredAccountAttribute objects in a NonLinkable object, filled through the
 * one-argument constructor or through setAttributes.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class StoredAccountAttributes extends NonLinkable
{

	// ============================================================
	// Constant fields
	// ============================================================

	private static final long serialVersionUID = 1L;

	// ============================================================
	// Post-construct fields
	// ============================================================

	private List<StoredAccountAttribute> attributes;

	// ============================================================
	// Constructors
	// ============================================================

	public StoredAccountAttributes()
	{
	}

	/**
	 * Stores the caller's list reference as given, without a copy, so later changes to that list
	 * show through getAttributes. The no-argument constructor leaves attributes null rather than
	 * an empty list.
	 */
	public StoredAccountAttributes(List<StoredAccountAttribute> attributes)
	{
		this.attributes = attributes;
	}

	// ============================================================
	// Generated methods
	// ============================================================

	public List<StoredAccountAttribute> getAttributes()
	{
		// Returns the held list itself, so callers can change its contents in place.
		return attributes;
	}

	public void setAttributes(List<StoredAccountAttribute> attributes)
	{
		this.attributes = attributes;
	}
}
