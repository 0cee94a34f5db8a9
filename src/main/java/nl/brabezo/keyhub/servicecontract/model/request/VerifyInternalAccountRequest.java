/*
 * Carries a request to verify an internal account, identified only by its internal account name
 * string.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

/**
 * Request om een intern account te verifiëren.
 */
@WriteScope(VerifyInternalAccountRequest.class)
public class VerifyInternalAccountRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	private String internalAccountName;

	public String getInternalAccountName()
	{
		return internalAccountName;
	}

	public void setInternalAccountName(String internalAccountName)
	{
		this.internalAccountName = internalAccountName;
	}
}
