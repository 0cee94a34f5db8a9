/*
 * Status payload for password reset requests: when a cooldown ends, a count of acceptances, how
 * reset by mail applies, and a list of manager strings.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class PasswordResetRequestStatus extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private Instant cooldownEnd;

	/**
	 * A primitive long, so it reads 0 when it is never set.
	 */
	private long nrAccepted;

	private PasswordResetEmailType resetViaMail;

	/**
	 * Starts empty and getManagers returns it as it is, so additions through the getter change
	 * this object; setManagers replaces the reference.
	 */
	private List<String> managers = new ArrayList<>();

	public Instant getCooldownEnd()
	{
		return cooldownEnd;
	}

	public void setCooldownEnd(Instant cooldownEnd)
	{
		this.cooldownEnd = cooldownEnd;
	}

	public long getNrAccepted()
	{
		return nrAccepted;
	}

	public void setNrAccepted(long nrAccepted)
	{
		this.nrAccepted = nrAccepted;
	}

	public List<String> getManagers()
	{
		return managers;
	}

	public void setManagers(List<String> managers)
	{
		this.managers = managers;
	}

	public PasswordResetEmailType getResetViaMail()
	{
		return resetViaMail;
	}

	public void setResetViaMail(PasswordResetEmailType resetViaMail)
	{
		this.resetViaMail = resetViaMail;
	}

}
