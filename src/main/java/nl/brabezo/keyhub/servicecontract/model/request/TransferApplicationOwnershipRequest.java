/*
 * Application modification request with no fields of its own, told apart from the administration
 * transfer only by its class and its @WriteScope.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(TransferApplicationOwnershipRequest.class)
public class TransferApplicationOwnershipRequest
		extends AbstractApplicationModificationRequest
{
	private static final long serialVersionUID = 1L;
}
