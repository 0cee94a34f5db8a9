package nl.brabezo.cobra.restcontract.spi;

import nl.brabezo.cobra.restcontract.ServiceContractVersion;

/**
 * The Cobra contract, the base of the product contracts.
 */
public class CobraContractService extends AbstractContractServiceImpl
{
	public CobraContractService()
	{
		super(ServiceContractVersion.class);
	}
}
