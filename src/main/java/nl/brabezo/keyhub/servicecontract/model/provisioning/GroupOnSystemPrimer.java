/*
 * Linkable light form of a group as it exists on a provisioned system, carrying its naming fields
 * and its GroupOnSystemType. OnResource places it as "group" under ProvisionedSystem and resolves
 * that parent by property. GroupOnSystem extends it with the system and an owner.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.model.Linkable;

@OnResource(under = ProvisionedSystem.class, value = "group", underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver)
public class GroupOnSystemPrimer extends Linkable
{
	private static final long serialVersionUID = 1L;

	private String displayName;

	private String nameInSystem;

	private String shortNameInSystem;

	private GroupOnSystemType type;

	public GroupOnSystemType getType()
	{
		return type;
	}

	public void setType(GroupOnSystemType type)
	{
		this.type = type;
	}

	public String getNameInSystem()
	{
		return nameInSystem;
	}

	public void setNameInSystem(String nameInSystem)
	{
		this.nameInSystem = nameInSystem;
	}

	public String getShortNameInSystem()
	{
		return shortNameInSystem;
	}

	public void setShortNameInSystem(String shortNameInSystem)
	{
		this.shortNameInSystem = shortNameInSystem;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	/**
	 * Uses nameInSystem, not displayName, and returns null when that field is unset.
	 */
	@Override
	public String toOmschrijving()
	{
		return getNameInSystem();
	}
}
