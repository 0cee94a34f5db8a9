/*
 * Request to give a service account a group on a provisioned system; both the group-on-system and
 * the service-account primer are named in @Embeds, next to the account and group that
 * ModificationRequest embeds.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupOnSystem;
import nl.brabezo.keyhub.servicecontract.model.serviceaccount.ServiceAccountPrimer;

@Embeds({ GroupOnSystem.class, ServiceAccountPrimer.class })
@WriteScope(GrantServiceAccountGroupRequest.class)
public class GrantServiceAccountGroupRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	// Set independently of the service account; both fields are null until their setters run.
	private GroupOnSystem groupOnSystem;

	// The service account involved, kept separate from the inherited account field.
	private ServiceAccountPrimer serviceAccount;

	public GroupOnSystem getGroupOnSystem()
	{
		return groupOnSystem;
	}

	public void setGroupOnSystem(GroupOnSystem groupOnSystem)
	{
		this.groupOnSystem = groupOnSystem;
	}

	public ServiceAccountPrimer getServiceAccount()
	{
		return serviceAccount;
	}

	public void setServiceAccount(ServiceAccountPrimer serviceAccount)
	{
		this.serviceAccount = serviceAccount;
	}
}
