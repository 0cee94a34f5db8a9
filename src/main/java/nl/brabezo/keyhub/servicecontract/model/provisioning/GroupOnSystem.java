/*
 * Full form of a group on a provisioned system. It adds the system the group lives on and an
 * owning GroupPrimer to the primer's name and type fields.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

/**
 * Embeds names ProvisionedSystemPrimer, which is also the type of the system field below.
 */
@Embeds(ProvisionedSystemPrimer.class)
@WriteScope(GroupOnSystem.class)
public class GroupOnSystem extends GroupOnSystemPrimer
{
	private static final long serialVersionUID = 1L;

	private ProvisionedSystemPrimer system;

	private GroupPrimer owner;

	public ProvisionedSystemPrimer getSystem()
	{
		return system;
	}

	public void setSystem(ProvisionedSystemPrimer system)
	{
		this.system = system;
	}

	public GroupPrimer getOwner()
	{
		return owner;
	}

	public void setOwner(GroupPrimer owner)
	{
		this.owner = owner;
	}
}
