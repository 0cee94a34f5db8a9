/*
 * Request to grant a client application a permission, combining the inherited application with a
 * permission type and a provisioned system.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.client.OAuth2ClientPermissionType;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

@WriteScope(GrantClientPermissionRequest.class)
public class GrantClientPermissionRequest extends AbstractApplicationModificationRequest
{
	private static final long serialVersionUID = 1L;

	private OAuth2ClientPermissionType permissionType;

	private ProvisionedSystemPrimer system;

	/**
	 * Null until setPermissionType is called.
	 */
	public OAuth2ClientPermissionType getPermissionType()
	{
		return permissionType;
	}

	public void setPermissionType(OAuth2ClientPermissionType permissionType)
	{
		this.permissionType = permissionType;
	}

	public ProvisionedSystemPrimer getSystem()
	{
		return system;
	}

	public void setSystem(ProvisionedSystemPrimer system)
	{
		this.system = system;
	}
}
