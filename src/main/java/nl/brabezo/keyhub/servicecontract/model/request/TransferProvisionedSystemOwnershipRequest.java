/*
 * Provisioned-system modification request with no fields of its own, told apart from the
 * administration transfer by its class and its @WriteScope.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(TransferProvisionedSystemOwnershipRequest.class)
public class TransferProvisionedSystemOwnershipRequest
		extends AbstractProvisionedSystemModificationRequest
{
	private static final long serialVersionUID = 1L;
}
