/*
 * Abstract full form of a provisioned system, extended here by ProvisionedInternalLDAP and
 * ProvisionedLDAPDirectory. It adds an account count, an external UUID, owner and
 * technical-administrator groups and a username prefix to ProvisionedSystemPrimer. Both
 * constructors leave these added fields at their defaults.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.UUID;

import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

public abstract class ProvisionedSystem extends ProvisionedSystemPrimer
{
	private static final long serialVersionUID = 1L;

	/**
	 * READ_ONLY in the OpenAPI schema, like externalUuid, so clients treat both as filled by the
	 * server; the setters still allow code to change them.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private int accountCount;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private UUID externalUuid;

	private GroupPrimer owner;

	private GroupPrimer technicalAdministrator;

	private String usernamePrefix;

	/**
	 * Hands the primer to the superclass constructor. The fields declared here stay at 0 or null.
	 */
	public ProvisionedSystem(ProvisionedSystemPrimer provisionedSystem)
	{
		super(provisionedSystem);
	}

	public ProvisionedSystem()
	{

	}

	public int getAccountCount()
	{
		return accountCount;
	}

	public void setAccountCount(int accountCount)
	{
		this.accountCount = accountCount;
	}

	public String getUsernamePrefix()
	{
		return usernamePrefix;
	}

	public void setUsernamePrefix(String usernamePrefix)
	{
		this.usernamePrefix = usernamePrefix;
	}

	public GroupPrimer getOwner()
	{
		return owner;
	}

	public void setOwner(GroupPrimer owner)
	{
		this.owner = owner;
	}

	public GroupPrimer getTechnicalAdministrator()
	{
		return technicalAdministrator;
	}

	public void setTechnicalAdministrator(GroupPrimer technicalAdministrator)
	{
		this.technicalAdministrator = technicalAdministrator;
	}

	public UUID getExternalUuid()
	{
		return externalUuid;
	}

	public void setExternalUuid(UUID externalUuid)
	{
		this.externalUuid = externalUuid;
	}
}
