/*
 * Serializable holder for a list of AccountCount entries, starting empty and used by
 * KeyHubStatistics.
 */
package nl.brabezo.keyhub.servicecontract.model.license;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class AccountCountWrapper extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private List<AccountCount> counts = new ArrayList<>();

	public List<AccountCount> getCounts()
	{
		return counts;
	}

	public void setCounts(List<AccountCount> counts)
	{
		// Stores null as given, unlike the null-guarded list setters in KeyHubLicenseInfo.
		this.counts = counts;
	}
}
