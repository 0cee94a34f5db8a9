/*
 * Provisioned-system modification request that adds no fields; the system comes from
 * AbstractProvisionedSystemModificationRequest.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(TransferProvisionedSystemAdministrationRequest.class)
public class TransferProvisionedSystemAdministrationRequest
		extends AbstractProvisionedSystemModificationRequest
{
	private static final long serialVersionUID = 1L;
}
