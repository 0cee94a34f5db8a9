/*
 * Provisioned system tied to an LdapClient. Beyond ProvisionedSystem, it holds only that client
 * reference.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.client.LdapClient;

@WriteScope(ProvisionedInternalLDAP.class)
public class ProvisionedInternalLDAP extends ProvisionedSystem
{
	private static final long serialVersionUID = 1L;

	private LdapClient client;

	public ProvisionedInternalLDAP()
	{
		super();
	}

	public LdapClient getClient()
	{
		return client;
	}

	public void setClient(LdapClient client)
	{
		this.client = client;
	}
}
