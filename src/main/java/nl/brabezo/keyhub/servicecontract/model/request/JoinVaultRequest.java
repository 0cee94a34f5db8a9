/*
 * Modification request with no fields of its own, addressing a group through the inherited group
 * field.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

@WriteScope(JoinVaultRequest.class)
public class JoinVaultRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	public JoinVaultRequest()
	{
	}

	/**
	 * Stores the primer through setGroup, so new JoinVaultRequest(p) matches the no-argument form
	 * followed by setGroup(p).
	 */
	public JoinVaultRequest(GroupPrimer primer)
	{
		setGroup(primer);
	}
}
