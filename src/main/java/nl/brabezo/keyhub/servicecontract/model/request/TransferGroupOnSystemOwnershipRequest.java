/*
 * Request to transfer ownership of a group on a system; it stores only the group-on-system and
 * derives the system from it.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupOnSystem;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

@Embeds(GroupOnSystem.class)
@WriteScope(TransferGroupOnSystemOwnershipRequest.class)
public class TransferGroupOnSystemOwnershipRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	private GroupOnSystem groupOnSystem;

	/**
	 * Reads the system through groupOnSystem, so it throws NullPointerException until
	 * setGroupOnSystem has been given a non-null value; the system has no setter of its own.
	 */
	public ProvisionedSystemPrimer getSystem()
	{
		return groupOnSystem.getSystem();
	}

	public GroupOnSystem getGroupOnSystem()
	{
		return groupOnSystem;
	}

	public void setGroupOnSystem(GroupOnSystem groupOnSystem)
	{
		this.groupOnSystem = groupOnSystem;
	}
}
