/*
 * Gives the full read-only view of a KeyHub account. It adds status flags, directory details,
 * permissions, locale, two-factor state and license role on top of what AccountPrimer already
 * carries. Every added field is marked READ_ONLY in the API schema, and the accessors read and
 * write the fields directly. Accounts sort by display name through compareTo, which relies on
 * AccountPrimer for getDisplayName.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.auth.Permission;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryPrimer;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryType;
import nl.brabezo.keyhub.servicecontract.model.directory.DirectoryRotatingPassword;

public class Account extends AccountPrimer implements Comparable<Account>
{
	/**
	 * Java serialization compares this value on read. Changing it breaks reading earlier
	 * serialized accounts.
	 */
	private static final long serialVersionUID = 1L;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean active;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean reregistrationRequired;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean validInDirectory;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean canRequestGroups;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean tokenPasswordEnabled;

	/**
	 * This flag and directoryPasswordChangeRequired are independent, and both may be true at once.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean keyHubPasswordChangeRequired;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean directoryPasswordChangeRequired;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String idInDirectory;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String email;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private List<Permission> accountPermissions = new ArrayList<>();

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private AccountDirectoryType directoryType;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String directoryName;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private DirectoryRotatingPassword directoryRotatingPassword;

	/**
	 * A plain String with no format check. It is not converted to java.util.Locale.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String locale;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Instant lastModifiedAt;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private AccountDirectoryPrimer directory;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private TwoFactorAuthenticationStatus twoFactorStatus;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private AccountLicenseRole licenseRole;

	public boolean isActive()
	{
		return active;
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}

	public boolean isReregistrationRequired()
	{
		return reregistrationRequired;
	}

	public void setReregistrationRequired(boolean reregistrationRequired)
	{
		this.reregistrationRequired = reregistrationRequired;
	}

	public boolean isValidInDirectory()
	{
		return validInDirectory;
	}

	public void setValidInDirectory(boolean validInDirectory)
	{
		this.validInDirectory = validInDirectory;
	}

	public boolean isCanRequestGroups()
	{
		return canRequestGroups;
	}

	public void setCanRequestGroups(boolean canRequestGroups)
	{
		this.canRequestGroups = canRequestGroups;
	}

	public boolean isTokenPasswordEnabled()
	{
		return tokenPasswordEnabled;
	}

	public void setTokenPasswordEnabled(boolean tokenPasswordEnabled)
	{
		this.tokenPasswordEnabled = tokenPasswordEnabled;
	}

	public boolean isKeyHubPasswordChangeRequired()
	{
		return keyHubPasswordChangeRequired;
	}

	public void setKeyHubPasswordChangeRequired(boolean keyHubPasswordChangeRequired)
	{
		this.keyHubPasswordChangeRequired = keyHubPasswordChangeRequired;
	}

	public boolean isDirectoryPasswordChangeRequired()
	{
		return directoryPasswordChangeRequired;
	}

	public void setDirectoryPasswordChangeRequired(boolean directoryPasswordChangeRequired)
	{
		this.directoryPasswordChangeRequired = directoryPasswordChangeRequired;
	}

	public String getIdInDirectory()
	{
		return idInDirectory;
	}

	public void setIdInDirectory(String idInDirectory)
	{
		this.idInDirectory = idInDirectory;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	/**
	 * Returns the live list and not a copy, so a caller's changes alter this account's
	 * permissions.
	 */
	public List<Permission> getAccountPermissions()
	{
		return accountPermissions;
	}

	/**
	 * Stores the given list reference as is. Later changes by the caller show through this
	 * account.
	 */
	public void setAccountPermissions(List<Permission> accountPermissions)
	{
		this.accountPermissions = accountPermissions;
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

	public DirectoryRotatingPassword getDirectoryRotatingPassword()
	{
		return directoryRotatingPassword;
	}

	public void setDirectoryRotatingPassword(DirectoryRotatingPassword directoryRotatingPassword)
	{
		this.directoryRotatingPassword = directoryRotatingPassword;
	}

	public String getLocale()
	{
		return locale;
	}

	public void setLocale(String locale)
	{
		this.locale = locale;
	}

	public Instant getLastModifiedAt()
	{
		return lastModifiedAt;
	}

	public void setLastModifiedAt(Instant lastModifiedAt)
	{
		this.lastModifiedAt = lastModifiedAt;
	}

	public AccountDirectoryPrimer getDirectory()
	{
		return directory;
	}

	public void setDirectory(AccountDirectoryPrimer directory)
	{
		this.directory = directory;
	}

	public TwoFactorAuthenticationStatus getTwoFactorStatus()
	{
		return twoFactorStatus;
	}

	public void setTwoFactorStatus(TwoFactorAuthenticationStatus twoFactorStatus)
	{
		this.twoFactorStatus = twoFactorStatus;
	}

	public AccountLicenseRole getLicenseRole()
	{
		return licenseRole;
	}

	public void setLicenseRole(AccountLicenseRole licenseRole)
	{
		this.licenseRole = licenseRole;
	}

	@Override
	public int compareTo(Account account)
	{
		// Compares with String.compareTo, which orders by UTF-16 code unit and is case-sensitive.
		// For example, "Bob" sorts before "alice" because 'B' is 66 and 'a' is 97. A null display
		// name on either side throws NullPointerException.
		return getDisplayName().compareTo(account.getDisplayName());
	}
}
