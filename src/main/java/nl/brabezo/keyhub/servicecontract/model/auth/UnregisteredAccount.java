/*
 * Collects registration data as independent fields: a directory as an AccountDirectorySummary plus
 * a separate directory UUID string, three username strings, a password, a locale, a
 * VerifiedRemoteIdentity, and the name and UUID of a reregistered account. The class declares no
 * constructor and no logic, so every reference starts null and originalUsernameInUse starts false
 * until a setter runs. No relation between the fields is enforced here.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.cobra.restcontract.model.auth.VerifiedRemoteIdentity;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectorySummary;

public class UnregisteredAccount extends NonLinkable
{

	// ============================================================
	// Constant fields
	// ============================================================

	private static final long serialVersionUID = 1L;

	// ============================================================
	// Post-construct fields
	// ============================================================

	private AccountDirectorySummary directory;

	/**
	 * keyHubUsername, username and usernameInDirectory are three separate strings. Setting one
	 * never updates the others, so callers must keep them consistent.
	 */
	private String keyHubUsername;

	private String locale;

	/**
	 * This is a plain boolean, so it reads false until setOriginalUsernameInUse(true) is called.
	 */
	private boolean originalUsernameInUse;

	private String password;

	private VerifiedRemoteIdentity remoteIdentity;

	/**
	 * The reregistered account is described by a name and a UUID string. Each has its own setter,
	 * and nothing checks that the two match.
	 */
	private String reregisteredAccountName;

	private String reregisteredAccountUuid;

	/**
	 * Independent of the directory field: setting this UUID does not fill directory, and setting
	 * directory does not fill this.
	 */
	private String specifiedDirectoryUuid;

	private String username;

	private String usernameInDirectory;

	// ============================================================
	// Generated methods
	// ============================================================

	public AccountDirectorySummary getDirectory()
	{
		return directory;
	}

	public void setDirectory(AccountDirectorySummary directory)
	{
		this.directory = directory;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public VerifiedRemoteIdentity getRemoteIdentity()
	{
		return remoteIdentity;
	}

	public void setRemoteIdentity(VerifiedRemoteIdentity remoteIdentity)
	{
		this.remoteIdentity = remoteIdentity;
	}

	public String getLocale()
	{
		return locale;
	}

	public void setLocale(String locale)
	{
		this.locale = locale;
	}

	public String getKeyHubUsername()
	{
		return keyHubUsername;
	}

	public void setKeyHubUsername(String keyHubUsername)
	{
		this.keyHubUsername = keyHubUsername;
	}

	public String getUsernameInDirectory()
	{
		return usernameInDirectory;
	}

	public void setUsernameInDirectory(String usernameInDirectory)
	{
		this.usernameInDirectory = usernameInDirectory;
	}

	public boolean isOriginalUsernameInUse()
	{
		return originalUsernameInUse;
	}

	public void setOriginalUsernameInUse(boolean originalUsernameInUse)
	{
		this.originalUsernameInUse = originalUsernameInUse;
	}

	public String getSpecifiedDirectoryUuid()
	{
		return specifiedDirectoryUuid;
	}

	public void setSpecifiedDirectoryUuid(String specifiedDirectoryUUID)
	{
		this.specifiedDirectoryUuid = specifiedDirectoryUUID;
	}

	public String getReregisteredAccountUuid()
	{
		return reregisteredAccountUuid;
	}

	public void setReregisteredAccountUuid(String reregisteredAccountUUID)
	{
		this.reregisteredAccountUuid = reregisteredAccountUUID;
	}

	public String getReregisteredAccountName()
	{
		return reregisteredAccountName;
	}

	public void setReregisteredAccountName(String reregisteredAccountName)
	{
		this.reregisteredAccountName = reregisteredAccountName;
	}
}
