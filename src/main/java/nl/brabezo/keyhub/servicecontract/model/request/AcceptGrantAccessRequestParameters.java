/*
 * Parameters supplied when a grant-access request is accepted, carrying how long the granted
 * access lasts before it expires.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import java.time.Duration;

public class AcceptGrantAccessRequestParameters extends AcceptModificationRequestParameters
{
	private static final long serialVersionUID = 1L;

	/** Specify the duration after which the access will expire. */
	private Duration accessDuration;

	/**
	 * Returns null when no duration was set.
	 */
	public Duration getAccessDuration()
	{
		return accessDuration;
	}

	public void setAccessDuration(Duration accessDuration)
	{
		this.accessDuration = accessDuration;
	}
}
