/*
 * Lists the kinds of provisioned system. Each kind is paired with the ProvisionedSystem subclass
 * that models it and with a flag for service-account support, and callers read both through the
 * two getters.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

public enum ProvisionedSystemType
{
	LDAP(ProvisionedLDAP.class, false),

	/**
	 * This is the only constant that passes true, so isServiceAccountsSupported returns false for
	 * every other kind.
	 */
	ACTIVE_DIRECTORY(ProvisionedAD.class, true),

	AZURE_TENANT(ProvisionedAzureTenant.class, false),

	SOURCE_LDAP_DIRECTORY(ProvisionedLDAPDirectory.class, false),

	SOURCE_AZURE_OIDC_DIRECTORY(ProvisionedAzureOIDCDirectory.class, false),

	SOURCE_AZURE_SYNC_LDAP_DIRECTORY(ProvisionedAzureSyncLDAPDirectory.class, false),

	INTERNAL_LDAP(ProvisionedInternalLDAP.class, false);

	/**
	 * The constructor fixes this for each constant, and no setter exists.
	 */
	private Class<? extends ProvisionedSystem> type;

	private boolean serviceAccountsSupported;

	private ProvisionedSystemType(Class<? extends ProvisionedSystem> type,
			boolean serviceAccountsSupported)
	{
		this.type = type;
		this.serviceAccountsSupported = serviceAccountsSupported;
	}

	public Class<? extends ProvisionedSystem> getType()
	{
		return type;
	}

	public boolean isServiceAccountsSupported()
	{
		return serviceAccountsSupported;
	}
}
