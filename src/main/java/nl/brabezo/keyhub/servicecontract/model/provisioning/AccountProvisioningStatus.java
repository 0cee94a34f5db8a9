/*
 * Outcome of a provisioning attempt for one provisioning group: a result value, the group and
 * free-text description. The three checks each compare result with one constant.
 * AccountProvisioningStatusReport streams its list through these checks.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.group.ProvisioningGroup;

public class AccountProvisioningStatus extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private AccountProvisioningResult result;

	private ProvisioningGroup system;

	private String description;

	/**
	 * Leaves all three fields null.
	 */
	public AccountProvisioningStatus()
	{

	}

	public AccountProvisioningStatus(AccountProvisioningResult result,
		ProvisioningGroup system, String description)
	{
		this.result = result;
		this.system = system;
		this.description = description;
	}

	public AccountProvisioningResult getResult()
	{
		return result;
	}

	public void setResult(AccountProvisioningResult result)
	{
		this.result = result;
	}

	public ProvisioningGroup getSystem()
	{
		return system;
	}

	public void setSystem(ProvisioningGroup system)
	{
		this.system = system;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * result must be set, because each check calls equals on it and a null result throws
	 * NullPointerException.
	 */
	public boolean isOk()
	{
		return result.equals(AccountProvisioningResult.OK);
	}

	public boolean isConfigurationRequired()
	{
		return result.equals(AccountProvisioningResult.CONFIGURATION_REQUIRED);
	}

	public boolean isError()
	{
		return result.equals(AccountProvisioningResult.ERROR);
	}
}
