package nl.brabezo.keyhub.servicecontract.model.vault;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

/**
 * Contains data for recovering a deleted vault.
 */
public class DeletedVaultRecovery extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The private key used for the recovery.
	 */
	private String privateKey;

	/**
	 * The group to which we should recover this vault.
	 */
	private GroupPrimer targetGroup;

	/**
	 * A prefix to apply to the name of the recovered holder.
	 */
	private String prefix;

	public String getPrivateKey()
	{
		return privateKey;
	}

	/**
	 * Stored as given; no validation or null check happens here.
	 */
	public void setPrivateKey(String privateKey)
	{
		this.privateKey = privateKey;
	}

	public GroupPrimer getTargetGroup()
	{
		return targetGroup;
	}

	public void setTargetGroup(GroupPrimer targetGroup)
	{
		this.targetGroup = targetGroup;
	}

	public String getPrefix()
	{
		return prefix;
	}

	/**
	 * Stored as given; a null or empty prefix is accepted by this setter.
	 */
	public void setPrefix(String prefix)
	{
		this.prefix = prefix;
	}

}
