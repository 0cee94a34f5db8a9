/*
 * Serializable snapshot of usage figures: active accounts, sessions and pro accounts, plus a
 * wrapper with per-category account counts.
 */
package nl.brabezo.keyhub.servicecontract.model.license;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class KeyHubStatistics extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private int activeAccounts;

	private int activeSessions;

	private int activeProAccounts;

	/**
	 * Unlike the int counters, which default to 0, this stays null until setAccountCounts is
	 * called.
	 */
	private AccountCountWrapper accountCounts;

	public int getActiveAccounts()
	{
		return activeAccounts;
	}

	public void setActiveAccounts(int activeAccounts)
	{
		this.activeAccounts = activeAccounts;
	}

	public int getActiveSessions()
	{
		return activeSessions;
	}

	public void setActiveSessions(int activeSessions)
	{
		this.activeSessions = activeSessions;
	}

	public int getActiveProAccounts()
	{
		return activeProAccounts;
	}

	public void setActiveProAccounts(int activeProAccounts)
	{
		this.activeProAccounts = activeProAccounts;
	}

	public AccountCountWrapper getAccountCounts()
	{
		return accountCounts;
	}

	public void setAccountCounts(AccountCountWrapper accountCounts)
	{
		this.accountCounts = accountCounts;
	}
}
