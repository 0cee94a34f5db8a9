/*
 * Declares permission category names as string constants on a PermissionCategory subclass. Each
 * value is exactly its constant's name, so renaming a constant without changing its string would
 * make the two differ.
 */
package nl.brabezo.keyhub.servicecontract.security;

import nl.brabezo.cobra.restcontract.security.PermissionCategory;

public class KeyHubPermissionCategory extends PermissionCategory
{
	public static final String GLOBAL = "GLOBAL";

	public static final String DIRECTORY = "DIRECTORY";

	public static final String SYSTEM = "SYSTEM";

	public static final String CLIENT = "CLIENT";

	public static final String OWNER = "OWNER";

	public static final String GROUP = "GROUP";

	public static final String SELECTED = "SELECTED";

	public static final String APP_ADMINISTRATION_GROUP = "APP_ADMINISTRATION_GROUP";

	public static final String APP_OWNER_GROUP = "APP_OWNER_GROUP";
}
