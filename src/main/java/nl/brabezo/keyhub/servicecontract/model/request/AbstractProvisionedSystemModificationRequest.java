/*
 * Base for modification requests that target one provisioned system; it adds a system primer to
 * the fields inherited from ModificationRequest, and both system transfer requests extend it.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

@Embeds(ProvisionedSystemPrimer.class)
public abstract class AbstractProvisionedSystemModificationRequest extends ModificationRequest
{

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setSystem is called.
	 */
	private ProvisionedSystemPrimer system;

	public ProvisionedSystemPrimer getSystem()
	{
		return system;
	}

	public void setSystem(ProvisionedSystemPrimer system)
	{
		this.system = system;
	}
}
