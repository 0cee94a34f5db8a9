/*
 * Provisioned system that points at an account directory through an AccountDirectoryPrimer,
 * together with a group DN string.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryPrimer;

@WriteScope(ProvisionedLDAPDirectory.class)
public class ProvisionedLDAPDirectory extends ProvisionedSystem
{
	private static final long serialVersionUID = 1L;
	private AccountDirectoryPrimer directory;
	/**
	 * Kept as a plain string; nothing here parses or checks it as a distinguished name.
	 */
	private String groupDN;

	public ProvisionedLDAPDirectory()
	{
		super();
	}

	public String getGroupDN()
	{
		return groupDN;
	}

	public void setGroupDN(String groupDN)
	{
		this.groupDN = groupDN;
	}

	public AccountDirectoryPrimer getDirectory()
	{
		return directory;
	}

	public void setDirectory(AccountDirectoryPrimer directory)
	{
		this.directory = directory;
	}
}
