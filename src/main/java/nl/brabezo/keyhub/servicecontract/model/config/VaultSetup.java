/*
 * Bundles a maintenance password with a VaultRecoveryKey. The class has only the implicit
 * no-argument constructor and no copy constructor, so both fields start null and are filled only
 * through the setters.
 */
package nl.brabezo.keyhub.servicecontract.model.config;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class VaultSetup extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private String maintenancePassword;

	private VaultRecoveryKey vaultRecoveryKey;

	public VaultRecoveryKey getVaultRecoveryKey()
	{
		return vaultRecoveryKey;
	}

	public void setVaultRecoveryKey(VaultRecoveryKey vaultRecoveryKey)
	{
		this.vaultRecoveryKey = vaultRecoveryKey;
	}

	public String getMaintenancePassword()
	{
		return maintenancePassword;
	}

	public void setMaintenancePassword(String maintenancePassword)
	{
		this.maintenancePassword = maintenancePassword;
	}
}
