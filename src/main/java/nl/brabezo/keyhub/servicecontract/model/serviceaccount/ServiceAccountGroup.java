/*
 * Declares a group on a system, with no fields beyond GroupOnSystemPrimer, as a resource under
 * ServiceAccount with relation "koppeling", value "group" and a property-based under-resolver.
 */
package nl.brabezo.keyhub.servicecontract.model.serviceaccount;

import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupOnSystemPrimer;

/**
 * Groep op een systeem die gekoppeld is aan een serviceaccount.
 */
@OnResource(under = ServiceAccount.class, rel = "koppeling", value = "group", underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver)
public class ServiceAccountGroup extends GroupOnSystemPrimer
{
	private static final long serialVersionUID = 1L;
}
