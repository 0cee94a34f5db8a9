/*
 * Reports a directory's state as an AccountDirectoryStatus with a free-text reason and a count of
 * accounts, in a bean that extends NonLinkable.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class AccountDirectoryStatusReport extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private AccountDirectoryStatus status;

	private String reason;

	private long accounts;

	public AccountDirectoryStatusReport()
	{
	}

	/**
	 * Leaves accounts at 0, so a report built this way shows zero accounts until setAccounts is
	 * called.
	 */
	public AccountDirectoryStatusReport(AccountDirectoryStatus status, String reason)
	{
		this.status = status;
		this.reason = reason;
	}

	public AccountDirectoryStatus getStatus()
	{
		return status;
	}

	public void setStatus(AccountDirectoryStatus status)
	{
		this.status = status;
	}

	public String getReason()
	{
		return reason;
	}

	public void setReason(String reason)
	{
		this.reason = reason;
	}

	public long getAccounts()
	{
		return accounts;
	}

	public void setAccounts(long accounts)
	{
		this.accounts = accounts;
	}

}
