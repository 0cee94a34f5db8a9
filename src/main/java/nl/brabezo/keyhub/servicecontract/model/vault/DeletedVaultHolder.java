package nl.brabezo.keyhub.servicecontract.model.vault;

import io.swagger.v3.oas.annotations.media.Schema;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.model.Linkable;

/**
 * A vault holder that has been deleted.
 */
@OnResource("/deletedvaultholder")
@Embeds({ Vault.class, VaultRecord.class })
public class DeletedVaultHolder extends Linkable implements VaultHolder
{
	private static final long serialVersionUID = 1L;

	/**
	 * The name of this holder.
	 */
	private String name;

	/**
	 * The amount of records under the vault.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private int recordCount;

	/**
	 * The type of this holder.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private VaultHolderType type;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public VaultHolderType getType()
	{
		return type;
	}

	public void setType(VaultHolderType type)
	{
		this.type = type;
	}

	// Zero when never set, since recordCount is a primitive int.
	public int getRecordCount()
	{
		return recordCount;
	}

	public void setRecordCount(int recordCount)
	{
		this.recordCount = recordCount;
	}

	// Uses the name as description, so it returns null when no name is set.
	@Override
	public String toOmschrijving()
	{
		return getName();
	}
}
