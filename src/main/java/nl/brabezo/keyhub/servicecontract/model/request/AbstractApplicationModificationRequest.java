/*
 * Base for modification requests that concern one client application; it adds an application
 * primer to the fields inherited from ModificationRequest.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.keyhub.servicecontract.model.client.ClientApplicationPrimer;

@Embeds(ClientApplicationPrimer.class)
public abstract class AbstractApplicationModificationRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	/**
	 * Null until setApplication is called.
	 */
	private ClientApplicationPrimer application;

	public ClientApplicationPrimer getApplication()
	{
		return application;
	}

	public void setApplication(ClientApplicationPrimer application)
	{
		this.application = application;
	}
}
