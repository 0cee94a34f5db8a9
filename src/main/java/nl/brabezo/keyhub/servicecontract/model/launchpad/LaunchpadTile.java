/*
 * Abstract base model for a launchpad tile, holding its type, an identicon code, logo bytes and
 * optional references to a group, client application or vault record. Concrete subclasses fix the
 * type in their constructors and choose which reference describes them.
 */
package nl.brabezo.keyhub.servicecontract.model.launchpad;

import io.swagger.v3.oas.annotations.media.Schema;

import nl.brabezo.keyhub.servicecontract.model.client.ClientApplicationPrimer;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordPrimer;

public abstract class LaunchpadTile extends LaunchpadTilePrimer
{
	private static final long serialVersionUID = 1L;

	/**
	 * Marked read-only in the API schema. Subclass constructors set it, as
	 * VaultRecordLaunchpadTile does, rather than callers.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private LaunchpadTileType type;

	private int identiconCode;

	/**
	 * The getter and setter hand over this same array, so changes through either side are shared.
	 */
	private byte[] logo;

	private GroupPrimer group;

	private ClientApplicationPrimer application;

	/**
	 * Read by VaultRecordLaunchpadTile to build its description.
	 */
	private VaultRecordPrimer vaultRecord;

	public LaunchpadTileType getType()
	{
		return type;
	}

	public void setType(LaunchpadTileType type)
	{
		this.type = type;
	}

	public int getIdenticonCode()
	{
		return identiconCode;
	}

	public void setIdenticonCode(int identiconCode)
	{
		this.identiconCode = identiconCode;
	}

	public byte[] getLogo()
	{
		return logo;
	}

	public void setLogo(byte[] logo)
	{
		this.logo = logo;
	}

	public GroupPrimer getGroup()
	{
		return group;
	}

	public void setGroup(GroupPrimer group)
	{
		this.group = group;
	}

	public ClientApplicationPrimer getApplication()
	{
		return application;
	}

	public void setApplication(ClientApplicationPrimer application)
	{
		this.application = application;
	}

	public VaultRecordPrimer getVaultRecord()
	{
		return vaultRecord;
	}

	public void setVaultRecord(VaultRecordPrimer vaultRecord)
	{
		this.vaultRecord = vaultRecord;
	}
}
