/*
 * Kinds of group a provisioned system can hold. Each constant carries a flag for whether
 * provisioning is supported and an i18n resource key.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

public enum GroupOnSystemType
{
	/**
	 * The four LDAP-style types share the key gos.ldap, so the key alone does not identify the
	 * type. AZURE_ROLE is the only constant with provisioning unsupported.
	 */
	POSIX_GROUP(true, "gos.ldap"), GROUP_OF_NAMES(true, "gos.ldap"),
	GROUP_OF_UNIQUE_NAMES(true, "gos.ldap"), GROUP(true, "gos.ldap"),
	AZURE_ROLE(false, "gos.azurerole"),
	AZURE_UNIFIED_GROUP(true, "gos.azureunified"),
	AZURE_SECURITY_GROUP(true, "gos.azuresecurity");

	private boolean provisioningSupported;
	private String resourceKey;

	private GroupOnSystemType(boolean provisioningSupported, String resourceKey)
	{
		this.provisioningSupported = provisioningSupported;
		this.resourceKey = resourceKey;
	}

	public boolean isProvisioningSupported()
	{
		return provisioningSupported;
	}

	public String getResourceKey()
	{
		return resourceKey;
	}
}
