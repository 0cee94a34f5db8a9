/*
 * Carries a request to transfer the administration of a service account, holding only the service
 * account it concerns as a primer reference. All other request behaviour comes from
 * ModificationRequest.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.serviceaccount.ServiceAccountPrimer;

/**
 * Request om het beheer van een serviceaccount over te dragen.
 */
@Embeds(ServiceAccountPrimer.class)
@WriteScope(TransferServiceAccountAdministrationRequest.class)
public class TransferServiceAccountAdministrationRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * The service account whose administration is to be transferred; it is held as a primer
	 * reference rather than a full ServiceAccount.
	 */
	private ServiceAccountPrimer serviceAccount;

	public ServiceAccountPrimer getServiceAccount()
	{
		return serviceAccount;
	}

	public void setServiceAccount(ServiceAccountPrimer serviceAccount)
	{
		this.serviceAccount = serviceAccount;
	}
}
