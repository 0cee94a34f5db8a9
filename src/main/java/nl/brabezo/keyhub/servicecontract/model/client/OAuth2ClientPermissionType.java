/*
 * Lists the permission types an OAuth2 client can hold, each constant tied at construction to the
 * Linkable class it targets, or to null when it targets no particular object. Of the 14 constants,
 * 5 target Group, 2 target ProvisionedSystem and 7 have no target.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.group.Group;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystem;

public enum OAuth2ClientPermissionType
{
	// ============================================================
	// Enum literals
	// ============================================================

	ACCOUNTS_QUERY(null),
	ACCOUNTS_REMOVE(null),
	GROUPONSYSTEM_CREATE(ProvisionedSystem.class),
	GROUPS_CREATE(null),
	GROUPS_GRANT_PERMISSIONS_AFTER_CREATE(null),
	GROUPS_QUERY(null),
	GROUP_FULL_VAULT_ACCESS(Group.class),
	GROUP_READ_CONTENTS(Group.class),
	GROUP_SET_AUTHORIZATION(Group.class),
	CLIENTS_CREATE(Group.class),
	CLIENTS_QUERY(null),
	SERVICE_ACCOUNTS_CREATE(ProvisionedSystem.class),
	SERVICE_ACCOUNTS_QUERY(null),
	SERVICE_ACCOUNTS_UPDATE(Group.class);

	// ============================================================
	// Pre-construct fields
	// ============================================================

	private Class<? extends Linkable> permissionTarget;

	// ============================================================
	// Constructors
	// ============================================================

	private OAuth2ClientPermissionType(Class<? extends Linkable> permissionTarget)
	{
		this.permissionTarget = permissionTarget;
	}

	// ============================================================
	// Generated methods
	// ============================================================

	public Class<? extends Linkable> getPermissionTarget()
	{
		// Returns null for the untargeted constants, so callers must check before using the class.
		// For example, CLIENTS_CREATE gives Group.class, while CLIENTS_QUERY gives null.
		return permissionTarget;
	}
}
