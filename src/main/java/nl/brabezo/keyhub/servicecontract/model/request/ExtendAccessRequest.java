/*
 * Modification request that asks for access to be extended up to a given moment.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import java.time.Instant;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(ExtendAccessRequest.class)
public class ExtendAccessRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * An absolute point in time as an Instant, not a duration, and null until it is set.
	 */
	private Instant extendUntil;

	public Instant getExtendUntil()
	{
		return extendUntil;
	}

	public void setExtendUntil(Instant extendUntil)
	{
		this.extendUntil = extendUntil;
	}
}
