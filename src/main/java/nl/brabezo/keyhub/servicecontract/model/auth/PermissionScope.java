/*
 * Converts between enum constants and lower-case scope strings: getScope lower-cases name(), and
 * fromScope upper-cases its input before valueOf, so the two round-trip.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum PermissionScope
{
	// ============================================================
	// Enum literals
	// ============================================================

	PROFILE, MANAGE_ACCOUNT, PROVISIONING, ACCESS_VAULT, GROUP_ADMIN, GLOBAL_ADMIN, AUDITOR;

	// ============================================================
	// Method fromScope
	// ============================================================

	public static PermissionScope fromScope(String s)
	{
		// For example, "group_admin" and "Group_Admin" both give GROUP_ADMIN. An unknown name
		// makes valueOf throw IllegalArgumentException, and a null s throws NullPointerException.
		return valueOf(s.toUpperCase());
	}

	// ============================================================
	// Method getScope
	// ============================================================

	public String getScope()
	{
		return name().toLowerCase();
	}

}
