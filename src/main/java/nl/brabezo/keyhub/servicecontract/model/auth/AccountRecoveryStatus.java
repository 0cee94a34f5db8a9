/*
 * Reports whether an account has a pending password recovery request and whether it has a pending
 * two-factor recovery request, as two independent flags.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class AccountRecoveryStatus extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Both flags default to false.
	 */
	private boolean pendingPasswordRecoveryRequest;

	private boolean pending2FARecoveryRequest;

	public boolean isPendingPasswordRecoveryRequest()
	{
		return pendingPasswordRecoveryRequest;
	}

	public void setPendingPasswordRecoveryRequest(boolean pendingPasswordRecoveryRequest)
	{
		this.pendingPasswordRecoveryRequest = pendingPasswordRecoveryRequest;
	}

	public boolean isPending2FARecoveryRequest()
	{
		return pending2FARecoveryRequest;
	}

	/**
	 * The parameter's spelling differs in case from the field's, so the assignment needs no this
	 * and still writes the field.
	 */
	public void setPending2FARecoveryRequest(boolean pending2faRecoveryRequest)
	{
		pending2FARecoveryRequest = pending2faRecoveryRequest;
	}
}
