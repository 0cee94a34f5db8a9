/*
 * Modification request that adds no fields beyond those inherited from ModificationRequest.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(GrantAccessRequest.class)
public class GrantAccessRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;
}
