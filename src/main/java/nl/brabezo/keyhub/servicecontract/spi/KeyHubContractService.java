package nl.brabezo.keyhub.servicecontract.spi;

import nl.brabezo.cobra.restcontract.spi.AbstractContractServiceImpl;
import nl.brabezo.cobra.restcontract.spi.CobraContractService;
import nl.brabezo.cobra.spi.ContractService;
import nl.brabezo.keyhub.servicecontract.ServiceContractVersion;

public class KeyHubContractService extends AbstractContractServiceImpl
{
	public KeyHubContractService()
	{
		super(ServiceContractVersion.class);
	}

	@Override
	public ContractService getBase()
	{
		// Each call builds a new Cobra base contract instance.
		return new CobraContractService();
	}

	@Override
	public String getMediaType()
	{
		// The contract version is fixed in this media type string as v58.
		return "application/vnd.brabezo.keyhub+xml;version=v58";
	}
}
