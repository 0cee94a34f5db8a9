/*
 * Builds a linkable, flattened view of one account directory. It holds the link, name,
 * username-customizable flag, type and status report, and also the issuer and domain restriction,
 * but only for OIDC directories. The main constructor takes these from an AccountDirectory and a
 * separately supplied status report. toOmschrijving returns the name.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

import nl.brabezo.cobra.restcontract.model.Linkable;

public class AccountDirectorySummary extends Linkable
{
	private static final long serialVersionUID = 1L;

	private String name;

	private boolean usernameCustomizable;

	private AccountDirectoryStatusReport status;

	private AccountDirectoryType type;

	private String fullyResolvedIssuer;

	private String domainRestriction;

	public AccountDirectorySummary()
	{
	}

	/**
	 * accountDirectory must be non-null because its methods are called directly; a null
	 * statusReport is simply stored.
	 */
	public AccountDirectorySummary(AccountDirectory accountDirectory,
		AccountDirectoryStatusReport statusReport)
	{
		setLink(accountDirectory.self());
		setName(accountDirectory.getName());
		setUsernameCustomizable(accountDirectory.isUsernameCustomizable());
		setType(accountDirectory.getType());
		setStatus(statusReport);

		// The branch is chosen by the type value, not by instanceof. A directory typed OIDC must
		// really be an OIDCDirectory, or the cast below throws ClassCastException. For every other
		// type, fullyResolvedIssuer and domainRestriction stay null.
		if (accountDirectory.getType() != AccountDirectoryType.OIDC)
		{
			// no extra info required
			return;
		}

		OIDCDirectory oidcDirectory = (OIDCDirectory) accountDirectory;
		setFullyResolvedIssuer(oidcDirectory.getFullyResolvedIssuer());
		setDomainRestriction(oidcDirectory.getMainDomainRestriction());
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public boolean isUsernameCustomizable()
	{
		return usernameCustomizable;
	}

	public void setUsernameCustomizable(boolean usernamePrefix)
	{
		this.usernameCustomizable = usernamePrefix;
	}

	public AccountDirectoryStatusReport getStatus()
	{
		return status;
	}

	public void setStatus(AccountDirectoryStatusReport status)
	{
		this.status = status;
	}

	public AccountDirectoryType getType()
	{
		return type;
	}

	public void setType(AccountDirectoryType type)
	{
		this.type = type;
	}

	public String getFullyResolvedIssuer()
	{
		return fullyResolvedIssuer;
	}

	public void setFullyResolvedIssuer(String fullyResolvedIssuer)
	{
		this.fullyResolvedIssuer = fullyResolvedIssuer;
	}

	public String getDomainRestriction()
	{
		return domainRestriction;
	}

	public void setDomainRestriction(String domainRestriction)
	{
		this.domainRestriction = domainRestriction;
	}

	/**
	 * Returns the name unchanged, so this is null when no name was set.
	 */
	@Override
	public String toOmschrijving()
	{
		return getName();
	}
}
