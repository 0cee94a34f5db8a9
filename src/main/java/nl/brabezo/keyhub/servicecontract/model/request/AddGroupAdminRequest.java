/*
 * Modification request that names an account to become an administrator, alongside the account and
 * group inherited from ModificationRequest.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;

@WriteScope(AddGroupAdminRequest.class)
public class AddGroupAdminRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * Kept apart from the inherited account field; null until setNewAdmin is called.
	 */
	private AccountPrimer newAdmin;

	public AccountPrimer getNewAdmin()
	{
		return newAdmin;
	}

	public void setNewAdmin(AccountPrimer newAdmin)
	{
		this.newAdmin = newAdmin;
	}
}
