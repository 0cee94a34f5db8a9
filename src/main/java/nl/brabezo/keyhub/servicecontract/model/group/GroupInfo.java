package nl.brabezo.keyhub.servicecontract.model.group;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * Read-only counters for one group. Every count is 0 until set, and the setters accept any int,
 * negatives included.
 */
public class GroupInfo extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Het aantal accounts dat aan een groep is toegekend
	 */
	private int nrAccounts;

	/**
	 * Het aantal accounts van leden met toegangsrechten tot de groepsvault
	 */
	private int nrAccountsWithVault;

	/**
	 * Het aantal provisioningrechten voor deze groep
	 */
	private int nrProvisionedSystems;

	/**
	 * Het aantal applicaties waarbij deze groep in gebruik is
	 */
	private int nrClients;

	/**
	 * Het aantal records in de vault van deze groep
	 */
	private int nrVaultRecords;

	/**
	 * Het aantal audits dat op deze groep is uitgevoerd.
	 */
	private int nrAudits;

	public int getNrAccounts()
	{
		return nrAccounts;
	}

	public void setNrAccounts(int nrAccounts)
	{
		this.nrAccounts = nrAccounts;
	}

	/**
	 * A separate count from nrAccounts. No setter keeps the two in step.
	 */
	public int getNrAccountsWithVault()
	{
		return nrAccountsWithVault;
	}

	public void setNrAccountsWithVault(int nrAccountsWithVault)
	{
		this.nrAccountsWithVault = nrAccountsWithVault;
	}

	public int getNrProvisionedSystems()
	{
		return nrProvisionedSystems;
	}

	public void setNrProvisionedSystems(int nrProvisionedSystems)
	{
		this.nrProvisionedSystems = nrProvisionedSystems;
	}

	public int getNrClients()
	{
		return nrClients;
	}

	public void setNrClients(int nrClients)
	{
		this.nrClients = nrClients;
	}

	public int getNrVaultRecords()
	{
		return nrVaultRecords;
	}

	public void setNrVaultRecords(int nrVaultRecords)
	{
		this.nrVaultRecords = nrVaultRecords;
	}

	public int getNrAudits()
	{
		return nrAudits;
	}

	public void setNrAudits(int nrAudits)
	{
		this.nrAudits = nrAudits;
	}
}
