/*
 * Defines a contract service whose versions come from ServiceContractVersion, built on a Cobra
 * base service and using the KeyHub versioned XML media type.
 */
package nl.brabezo.keyhub.servicecontract.spi;

import nl.brabezo.cobra.restcontract.spi.AbstractContractServiceImpl;
import nl.brabezo.cobra.restcontract.spi.CobraContractService;
import nl.brabezo.cobra.spi.ContractService;
import nl.brabezo.keyhub.servicecontract.ServiceContractVersion;
import nl.brabezo.keyhub.servicecontract.http.Constants;

public class KeyHubContractService extends AbstractContractServiceImpl
{
	public KeyHubContractService()
	{
		super(ServiceContractVersion.class);
	}

	@Override
	public ContractService getBase()
	{
		// Each call returns a new base instance.
		return new CobraContractService();
	}

	@Override
	public String getMediaType()
	{
		return Constants.KEYHUB_VERSIONED_XML;
	}
}
