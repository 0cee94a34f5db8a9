/*
 * Modification request that names an administrator account, held apart from the inherited account
 * field.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;

@WriteScope(RevokeAdminRequest.class)
public class RevokeAdminRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * Null until setAdmin is called.
	 */
	private AccountPrimer admin;

	public AccountPrimer getAdmin()
	{
		return admin;
	}

	public void setAdmin(AccountPrimer admin)
	{
		this.admin = admin;
	}
}
