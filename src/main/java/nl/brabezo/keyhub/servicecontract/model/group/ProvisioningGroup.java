/*
 * Links a group, given as a GroupPrimer, to a GroupOnSystem, and adds a static-provisioning flag
 * and a security level. The system is not stored as a field of its own. Both getSystem and
 * toOmschrijving read it through groupOnSystem, so groupOnSystem must be set before either is
 * called.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import io.swagger.v3.oas.annotations.media.Schema;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.auth.SecurityLevel;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupOnSystem;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

@Embeds(GroupOnSystem.class)
@OnResource("/provisioninggroup")
@WriteScope(ProvisioningGroup.class)
public class ProvisioningGroup extends Linkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Groep waarvan de provisioningrechten worden beheerd
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupPrimer group;

	/**
	 * Groep op een systeem
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupOnSystem groupOnSystem;

	/**
	 * Indicatie dat provisioning statisch is
	 */
	private boolean staticProvisioning;

	/**
	 * New instances start at HIGH; the setter can replace it with any value, including null.
	 */
	private SecurityLevel securityLevel = SecurityLevel.HIGH;

	public GroupOnSystem getGroupOnSystem()
	{
		return groupOnSystem;
	}

	public void setGroupOnSystem(GroupOnSystem groupOnSystem)
	{
		this.groupOnSystem = groupOnSystem;
	}

	public GroupPrimer getGroup()
	{
		return group;
	}

	public void setGroup(GroupPrimer group)
	{
		this.group = group;
	}

	public SecurityLevel getSecurityLevel()
	{
		return securityLevel;
	}

	public void setSecurityLevel(SecurityLevel securityLevel)
	{
		this.securityLevel = securityLevel;
	}

	public boolean isStaticProvisioning()
	{
		return staticProvisioning;
	}

	public void setStaticProvisioning(boolean staticProvisioning)
	{
		this.staticProvisioning = staticProvisioning;
	}

	/**
	 * Delegates to groupOnSystem and throws NullPointerException when groupOnSystem is null.
	 */
	public ProvisionedSystemPrimer getSystem()
	{
		return groupOnSystem.getSystem();
	}

	/**
	 * Joins the group and system descriptions with " - ". A null group shows as <hidden>: with
	 * group null and a system described as X, the result is "<hidden> - X". A null groupOnSystem,
	 * or a null system inside it, is not handled and throws.
	 */
	@Override
	public String toOmschrijving()
	{
		return new StringBuilder()
				.append(group == null ? "<hidden>" : group.toOmschrijving())
				.append(" - ").append(groupOnSystem.getSystem().toOmschrijving())
				.toString();
	}

}
