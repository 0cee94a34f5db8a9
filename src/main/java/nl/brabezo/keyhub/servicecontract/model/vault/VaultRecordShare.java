package nl.brabezo.keyhub.servicecontract.model.vault;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * Represents a single vault record share reference with some basic metadata.
 */
public class VaultRecordShare extends NonLinkable
{
	/**
	 * name and type stay null until set, and nothing here checks that they belong together.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The name of the referenced vault holder.
	 */
	private String name;

	/**
	 * The type of the referenced vault holder.
	 */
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
}
