/*
 * Holds two count tables for an account audit: one counts per AccountValidity value and one per
 * AccountDirectoryPrimer. Both maps start as empty HashMaps, and the getters return the live map,
 * so callers read or fill the counts in place. The setters replace the whole map, and a null
 * argument is stored as given.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import java.util.HashMap;
import java.util.Map;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryPrimer;

public class AccountsAuditStats extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private Map<AccountValidity, Long> validityStats = new HashMap<>();

	private Map<AccountDirectoryPrimer, Long> directoryStats = new HashMap<>();

	public Map<AccountValidity, Long> getValidityStats()
	{
		return validityStats;
	}

	public void setValidityStats(Map<AccountValidity, Long> validityStats)
	{
		this.validityStats = validityStats;
	}

	public Map<AccountDirectoryPrimer, Long> getDirectoryStats()
	{
		return directoryStats;
	}

	public void setDirectoryStats(Map<AccountDirectoryPrimer, Long> directoryStats)
	{
		this.directoryStats = directoryStats;
	}
}
