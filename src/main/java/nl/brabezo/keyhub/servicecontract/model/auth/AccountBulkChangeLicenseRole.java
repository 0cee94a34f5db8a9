/*
 * Describes one bulk request that assigns a license role to a selection of accounts. The role, the
 * set of account ids and the exclusiveSelection flag are stored as given, with no checks.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import java.util.Set;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class AccountBulkChangeLicenseRole extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private AccountLicenseRole licenseRole;

	/**
	 * A Set, so a repeated id counts once. It stays null until it is set, and the setter keeps the
	 * caller's set and does not copy it.
	 */
	private Set<Long> selectedAccounts;

	/**
	 * Defaults to false. This class gives the flag no meaning of its own.
	 */
	private boolean exclusiveSelection;

	public AccountLicenseRole getLicenseRole()
	{
		return licenseRole;
	}

	public void setLicenseRole(AccountLicenseRole licenseRole)
	{
		this.licenseRole = licenseRole;
	}

	public Set<Long> getSelectedAccounts()
	{
		return selectedAccounts;
	}

	public void setSelectedAccounts(Set<Long> selectedAccounts)
	{
		this.selectedAccounts = selectedAccounts;
	}

	public boolean isExclusiveSelection()
	{
		return exclusiveSelection;
	}

	public void setExclusiveSelection(boolean exclusiveSelection)
	{
		this.exclusiveSelection = exclusiveSelection;
	}
}
