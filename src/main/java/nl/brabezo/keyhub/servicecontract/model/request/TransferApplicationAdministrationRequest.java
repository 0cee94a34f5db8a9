/*
 * Application modification request that adds no fields; the application comes from
 * AbstractApplicationModificationRequest.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(TransferApplicationAdministrationRequest.class)
public class TransferApplicationAdministrationRequest
		extends AbstractApplicationModificationRequest
{
	private static final long serialVersionUID = 1L;
}
