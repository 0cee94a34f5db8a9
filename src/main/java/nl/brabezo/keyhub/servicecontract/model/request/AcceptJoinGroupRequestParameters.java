/*
 * Parameters supplied when a join-group request is accepted: an end date as a LocalDate with no
 * time or zone, and whether the account is made a manager.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import java.time.LocalDate;

public class AcceptJoinGroupRequestParameters extends AcceptModificationRequestParameters
{
	private static final long serialVersionUID = 1L;

	private LocalDate endDate;

	/**
	 * A primitive boolean, so it defaults to false.
	 */
	private boolean makeManager;

	public boolean isMakeManager()
	{
		return makeManager;
	}

	public void setMakeManager(boolean makeManager)
	{
		this.makeManager = makeManager;
	}

	public LocalDate getEndDate()
	{
		return endDate;
	}

	public void setEndDate(LocalDate endDate)
	{
		this.endDate = endDate;
	}
}
