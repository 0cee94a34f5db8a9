/*
 * Application modification request with no fields of its own; the application comes from the
 * inherited application field.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(GrantApplicationRequest.class)
public class GrantApplicationRequest extends AbstractApplicationModificationRequest
{
	private static final long serialVersionUID = 1L;
}
