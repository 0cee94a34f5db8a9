/*
 * Models the internal account directory and adds an owner group to the shared AccountDirectory
 * fields. createDefault returns an active, INTERNAL-typed instance with rotating passwords set to
 * DEFAULT_OFF.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

@WriteScope(InternalDirectory.class)
public class InternalDirectory extends AccountDirectory
{
	private static final long serialVersionUID = 1L;

	/**
	 * Create a default instance of the directory.
	 */
	public static InternalDirectory createDefault()
	{
		InternalDirectory directory = new InternalDirectory();
		directory.setType(AccountDirectoryType.INTERNAL);
		directory.setActive(true);
		directory.setRotatingPassword(DirectoryRotatingPassword.DEFAULT_OFF);

		return directory;
	}

	/**
	 * Starts null, and createDefault does not set it either.
	 */
	private GroupPrimer owner;

	public GroupPrimer getOwner()
	{
		return owner;
	}

	public void setOwner(GroupPrimer owner)
	{
		this.owner = owner;
	}

}
