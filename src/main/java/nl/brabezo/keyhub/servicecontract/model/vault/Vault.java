package nl.brabezo.keyhub.servicecontract.model.vault;

import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.model.Linkable;

/**
 * Represents the vault of a specific vault holder.
 */
@OnResource(value = "vault", singular = true, under = VaultHolder.class)
public class Vault extends Linkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Whether the current account can access this vault.
	 */
	private boolean accessAvailable;

	/**
	 * Name of the vault holder.
	 */
	private String name;

	/**
	 * The individual records under this vault.
	 */
	private List<VaultRecord> records;

	public boolean isAccessAvailable()
	{
		return accessAvailable;
	}

	public void setAccessAvailable(boolean accessAvailable)
	{
		this.accessAvailable = accessAvailable;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Unlike the list in VersionInfo, records has no default and stays null until set.
	 */
	public List<VaultRecord> getRecords()
	{
		return records;
	}

	public void setRecords(List<VaultRecord> records)
	{
		this.records = records;
	}

	/**
	 * Uses the holder name as description, null when not set.
	 */
	@Override
	public String toOmschrijving()
	{
		return getName();
	}
}
