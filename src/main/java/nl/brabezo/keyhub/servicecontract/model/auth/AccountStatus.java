/*
 * Holds account status values that can each be left out: reregistration, declining recovery
 * requests, requesting groups, account and two-factor enablement, and license role. Every flag is
 * a Boolean wrapper, so null is a third state separate from true and false.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class AccountStatus extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Unboxing any of these null Booleans into a boolean throws NullPointerException. Callers
	 * should check for null first.
	 */
	private Boolean reregistrationRequired;

	private Boolean declineRecoveryRequests;

	private Boolean canRequestGroups;

	private Boolean accountEnabled;

	private Boolean twoFactorAuthenticationEnabled;

	/**
	 * May be null as well. The setter does not require a value.
	 */
	private AccountLicenseRole licenseRole;

	public Boolean getAccountEnabled()
	{
		return accountEnabled;
	}

	public void setAccountEnabled(Boolean accountEnabled)
	{
		this.accountEnabled = accountEnabled;
	}

	public Boolean getTwoFactorAuthenticationEnabled()
	{
		return twoFactorAuthenticationEnabled;
	}

	public void setTwoFactorAuthenticationEnabled(Boolean twoFactorAuthenticationEnabled)
	{
		this.twoFactorAuthenticationEnabled = twoFactorAuthenticationEnabled;
	}

	public Boolean getCanRequestGroups()
	{
		return canRequestGroups;
	}

	public void setCanRequestGroups(Boolean canRequestGroups)
	{
		this.canRequestGroups = canRequestGroups;
	}

	public Boolean getReregistrationRequired()
	{
		return reregistrationRequired;
	}

	public void setReregistrationRequired(Boolean reregistrationRequired)
	{
		this.reregistrationRequired = reregistrationRequired;
	}

	public Boolean getDeclineRecoveryRequests()
	{
		return declineRecoveryRequests;
	}

	public void setDeclineRecoveryRequests(Boolean declineRecoveryRequests)
	{
		this.declineRecoveryRequests = declineRecoveryRequests;
	}

	public AccountLicenseRole getLicenseRole()
	{
		return licenseRole;
	}

	public void setLicenseRole(AccountLicenseRole licenseRole)
	{
		this.licenseRole = licenseRole;
	}
}
