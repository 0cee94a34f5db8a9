/*
 * Modification request that adds no fields and relies only on what ModificationRequest defines.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(JoinGroupRequest.class)
public class JoinGroupRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;
}
