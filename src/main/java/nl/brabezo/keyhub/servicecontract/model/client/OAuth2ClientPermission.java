/*
 * Describes one permission granted to an OAuth2 client: an OAuth2ClientPermissionType value,
 * optionally narrowed by a GroupPrimer and a ProvisionedSystemPrimer. It is a Linkable resource
 * declared through @OnResource under ClientApplication with the name "permission". toOmschrijving
 * builds its text label from the type name and the labels of whichever targets are set.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

@Embeds(ProvisionedSystemPrimer.class)
@OnResource(under = ClientApplication.class, underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver, value = "permission")
@WriteScope(OAuth2ClientPermission.class)
public class OAuth2ClientPermission extends Linkable
{

	// ============================================================
	// Constant fields
	// ============================================================

	private static final long serialVersionUID = 1L;

	// ============================================================
	// Pre-construct fields
	// ============================================================

	private GroupPrimer forGroup;

	private ProvisionedSystemPrimer forSystem;

	private OAuth2ClientPermissionType value;

	// ============================================================
	// Generated methods
	// ============================================================

	public OAuth2ClientPermissionType getValue()
	{
		return value;
	}

	public void setValue(OAuth2ClientPermissionType value)
	{
		this.value = value;
	}

	public ProvisionedSystemPrimer getForSystem()
	{
		return forSystem;
	}

	public void setForSystem(ProvisionedSystemPrimer forSystem)
	{
		this.forSystem = forSystem;
	}

	public GroupPrimer getForGroup()
	{
		return forGroup;
	}

	public void setForGroup(GroupPrimer forGroup)
	{
		this.forGroup = forGroup;
	}

	// ============================================================
	// Method toOmschrijving
	// ============================================================

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toOmschrijving()
	{
		// value must be set, because value.name() is called without a null check. Each non-null
		// target adds its own label in parentheses, group first. For example, GROUP_READ_CONTENTS
		// with a group labelled Admins and no system gives GROUP_READ_CONTENTS(Admins); with both
		// targets set, the result is NAME(group)(system).
		return value.name() + (forGroup == null ? "" : ("(" + forGroup.toOmschrijving() + ")"))
			+ ((forSystem != null) ? ("(" + forSystem.toOmschrijving() + ")") : "");
	}
}
