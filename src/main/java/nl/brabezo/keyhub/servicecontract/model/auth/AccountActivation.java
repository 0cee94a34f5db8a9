/*
 * Carries the data exchanged to activate an account: an activation code, username and password, an
 * optional internal account, the directory, and whether the account is new or can request groups.
 * It is a NonLinkable value with plain accessors and no validation, so which fields must be filled
 * depends on the code that handles it.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectorySummary;

public class AccountActivation extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private String activationCode;

	private String username;

	private InternalAccount internalAccount;

	/**
	 * Holds the password as a plain String for as long as the object lives. The setter and getter
	 * pass it through unchanged.
	 */
	private String password;

	private AccountDirectorySummary directory;

	/**
	 * Primitive flags default to false when a request leaves them out.
	 */
	private boolean newAccount;

	private boolean canRequestGroups;

	public String getActivationCode()
	{
		return activationCode;
	}

	public void setActivationCode(String activationCode)
	{
		this.activationCode = activationCode;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public InternalAccount getInternalAccount()
	{
		return internalAccount;
	}

	public void setInternalAccount(InternalAccount internalAccount)
	{
		this.internalAccount = internalAccount;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public AccountDirectorySummary getDirectory()
	{
		return directory;
	}

	public void setDirectory(AccountDirectorySummary directory)
	{
		this.directory = directory;
	}

	public boolean isNewAccount()
	{
		return newAccount;
	}

	public void setNewAccount(boolean newAccount)
	{
		this.newAccount = newAccount;
	}

	public boolean isCanRequestGroups()
	{
		return canRequestGroups;
	}

	public void setCanRequestGroups(boolean canRequestGroups)
	{
		this.canRequestGroups = canRequestGroups;
	}
}
