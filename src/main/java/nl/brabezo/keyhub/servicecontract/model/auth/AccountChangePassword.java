/*
 * Carries a password change request: the password mode, the old directory and old KeyHub
 * passwords, the new password, and an optional token-password choice. The fields are plain values
 * with no checks, so which old password is required is left to the code that handles the request.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class AccountChangePassword extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private PasswordMode passwordMode;

	/**
	 * There are two separate old-password fields, and both, one or neither may be filled.
	 */
	private String oldDirectoryPassword;

	private String oldKeyHubPassword;

	private String newPassword;

	/**
	 * A Boolean and not a boolean, so null remains distinct from false. Unboxing null into a
	 * boolean throws NullPointerException.
	 */
	private Boolean useTokenPassword;

	public PasswordMode getPasswordMode()
	{
		return passwordMode;
	}

	public void setPasswordMode(PasswordMode passwordMode)
	{
		this.passwordMode = passwordMode;
	}

	public String getOldDirectoryPassword()
	{
		return oldDirectoryPassword;
	}

	public void setOldDirectoryPassword(String oldDirectoryPassword)
	{
		this.oldDirectoryPassword = oldDirectoryPassword;
	}

	public String getOldKeyHubPassword()
	{
		return oldKeyHubPassword;
	}

	public void setOldKeyHubPassword(String oldKeyHubPassword)
	{
		this.oldKeyHubPassword = oldKeyHubPassword;
	}

	public String getNewPassword()
	{
		return newPassword;
	}

	public void setNewPassword(String newPassword)
	{
		this.newPassword = newPassword;
	}

	public Boolean getUseTokenPassword()
	{
		return useTokenPassword;
	}

	public void setUseTokenPassword(Boolean useTokenPassword)
	{
		this.useTokenPassword = useTokenPassword;
	}
}
