/*
 * Request about granting a group on a provisioned system, carrying the group-on-system object and
 * a static-provisioning flag alongside the inherited fields.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupOnSystem;

@Embeds(GroupOnSystem.class)
@WriteScope(GrantGroupOnSystemRequest.class)
public class GrantGroupOnSystemRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	private GroupOnSystem groupOnSystem;

	/**
	 * A primitive boolean, so it reads false when it is never set.
	 */
	private boolean staticProvisioning;

	public GroupOnSystem getGroupOnSystem()
	{
		return groupOnSystem;
	}

	public void setGroupOnSystem(GroupOnSystem groupOnSystem)
	{
		this.groupOnSystem = groupOnSystem;
	}

	public boolean isStaticProvisioning()
	{
		return staticProvisioning;
	}

	public void setStaticProvisioning(boolean staticProvisioning)
	{
		this.staticProvisioning = staticProvisioning;
	}
}
