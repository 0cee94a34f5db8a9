/*
 * Groups the settings shown for one account: vault status, password mode, two-factor state,
 * token-password use, group membership, SSH public key, admin flag and directory type and name. It
 * is a NonLinkable value whose accessors read and write fields directly with no validation or
 * copying.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryType;
import nl.brabezo.keyhub.servicecontract.model.vault.AccountVaultStatus;

public class AccountSettings extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private AccountVaultStatus vaultStatus;

	private PasswordMode passwordMode;

	private TwoFactorAuthenticationStatus twoFactorAuthentication;

	/**
	 * The primitive booleans default to false, so settings left unset report no token password, no
	 * groups and no admin rights.
	 */
	private boolean useTokenPassword;

	private boolean inGroups;

	/**
	 * Stored as an unchecked String, so any text or null is accepted.
	 */
	private String sshPublicKey;

	private boolean keyHubAdmin;

	/**
	 * directoryType and directoryName are copied into this object as flat values. They do not
	 * change when the account's directory changes.
	 */
	private AccountDirectoryType directoryType;

	private String directoryName;

	public TwoFactorAuthenticationStatus getTwoFactorAuthentication()
	{
		return twoFactorAuthentication;
	}

	public void setTwoFactorAuthentication(TwoFactorAuthenticationStatus twoFactorAuthentication)
	{
		this.twoFactorAuthentication = twoFactorAuthentication;
	}

	public boolean isInGroups()
	{
		return inGroups;
	}

	public void setInGroups(boolean inGroups)
	{
		this.inGroups = inGroups;
	}

	public AccountVaultStatus getVaultStatus()
	{
		return vaultStatus;
	}

	public void setVaultStatus(AccountVaultStatus vaultStatus)
	{
		this.vaultStatus = vaultStatus;
	}

	public PasswordMode getPasswordMode()
	{
		return passwordMode;
	}

	public void setPasswordMode(PasswordMode passwordMode)
	{
		this.passwordMode = passwordMode;
	}

	public boolean isUseTokenPassword()
	{
		return useTokenPassword;
	}

	public void setUseTokenPassword(boolean useTokenPassword)
	{
		this.useTokenPassword = useTokenPassword;
	}

	public String getSshPublicKey()
	{
		return sshPublicKey;
	}

	public void setSshPublicKey(String sshPublicKey)
	{
		this.sshPublicKey = sshPublicKey;
	}

	public boolean isKeyHubAdmin()
	{
		return keyHubAdmin;
	}

	public void setKeyHubAdmin(boolean keyHubAdmin)
	{
		this.keyHubAdmin = keyHubAdmin;
	}

	public AccountDirectoryType getDirectoryType()
	{
		return directoryType;
	}

	public void setDirectoryType(AccountDirectoryType directoryType)
	{
		this.directoryType = directoryType;
	}

	public String getDirectoryName()
	{
		return directoryName;
	}

	public void setDirectoryName(String directoryName)
	{
		this.directoryName = directoryName;
	}

}
