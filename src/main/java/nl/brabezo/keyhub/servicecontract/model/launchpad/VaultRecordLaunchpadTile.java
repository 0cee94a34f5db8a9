/*
 * Launchpad tile that points to a vault record and takes its description from that record.
 */
package nl.brabezo.keyhub.servicecontract.model.launchpad;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(VaultRecordLaunchpadTile.class)
public class VaultRecordLaunchpadTile extends LaunchpadTile
{
	private static final long serialVersionUID = 1L;

	public VaultRecordLaunchpadTile()
	{
		// Fixes the type at construction, since the schema marks it read-only for clients.
		setType(LaunchpadTileType.VAULT_RECORD);
	}

	@Override
	public String toOmschrijving()
	{
		// Throws NullPointerException if no vault record has been set.
		return getVaultRecord().toOmschrijving();
	}
}
