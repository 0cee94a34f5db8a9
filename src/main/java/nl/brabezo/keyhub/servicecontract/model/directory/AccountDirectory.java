/*
 * Abstract base for the kinds of account directory, mapped by @OnResource to the /directory
 * resource. On top of AccountDirectoryPrimer it adds a helpdesk group, a two-factor restriction
 * flag, a rotating-password setting and flags for default directory and customizable usernames.
 * The internal, LDAP, maintenance and OIDC directory classes inherit these fields. The
 * createDefault factories shown set rotatingPassword to DirectoryRotatingPassword.DEFAULT_OFF.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

@OnResource("/directory")
public abstract class AccountDirectory extends AccountDirectoryPrimer
{
	private static final long serialVersionUID = 1L;

	private GroupPrimer helpdeskGroup;

	private boolean restrict2fa;

	private DirectoryRotatingPassword rotatingPassword;

	/**
	 * Both flags are initialised to false explicitly, which is also the value Java would give
	 * them.
	 */
	private boolean defaultDirectory = false;

	private boolean usernameCustomizable = false;

	public AccountDirectory()
	{
	}

	public boolean isDefaultDirectory()
	{
		return defaultDirectory;
	}

	public void setDefaultDirectory(boolean defaultDirectory)
	{
		this.defaultDirectory = defaultDirectory;
	}

	public boolean isUsernameCustomizable()
	{
		return usernameCustomizable;
	}

	/**
	 * The parameter is named usernamePrefix, but it sets usernameCustomizable.
	 */
	public void setUsernameCustomizable(boolean usernamePrefix)
	{
		this.usernameCustomizable = usernamePrefix;
	}

	public DirectoryRotatingPassword getRotatingPassword()
	{
		return rotatingPassword;
	}

	public void setRotatingPassword(DirectoryRotatingPassword rotatingPassword)
	{
		this.rotatingPassword = rotatingPassword;
	}

	public GroupPrimer getHelpdeskGroup()
	{
		return helpdeskGroup;
	}

	public void setHelpdeskGroup(GroupPrimer helpdeskGroup)
	{
		this.helpdeskGroup = helpdeskGroup;
	}

	public boolean isRestrict2fa()
	{
		return restrict2fa;
	}

	public void setRestrict2fa(boolean restrict2fa)
	{
		this.restrict2fa = restrict2fa;
	}
}
