/*
 * Modification request with no fields of its own; its group comes from ModificationRequest.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

@WriteScope(EnableTechnicalAdministrationRequest.class)
public class EnableTechnicalAdministrationRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	public EnableTechnicalAdministrationRequest()
	{
	}

	/**
	 * Stores the primer through the inherited setGroup, which matches calling setGroup after the
	 * no-argument constructor.
	 */
	public EnableTechnicalAdministrationRequest(GroupPrimer primer)
	{
		setGroup(primer);
	}
}
