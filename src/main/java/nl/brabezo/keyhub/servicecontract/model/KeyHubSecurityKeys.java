/*
 * Defines one empty subclass of SecurityKeys for each permission, role, license or feature. Each
 * key is told apart by its class type, not by any field or value. No nested class adds state or
 * behaviour; each only declares its own serialVersionUID. The outer class is abstract, so
 * instances come only from subclasses.
 */
package nl.brabezo.keyhub.servicecontract.model;

import nl.brabezo.cobra.restcontract.model.SecurityKeys;

public abstract class KeyHubSecurityKeys extends SecurityKeys
{
	/**
	 * Fixed serialization version; changing it would stop previously serialized instances from
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;

	public static class Profile extends KeyHubSecurityKeys
	{
		/**
		 * Each nested class repeats the field because Java serialization reads serialVersionUID
		 * per class and does not inherit it from the parent.
		 */
		private static final long serialVersionUID = 1L;
	}

	public static class ManageAccount extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class Provisioning extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class AccessVault extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class GroupManager extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class GroupAdmin extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class GroupDashboards extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class Auditor extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class KeyHubAdmin extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class Helpdesk extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class ReadTokenPassword extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class TechnicalAdministration extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class ApplianceManager extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class TwoFactorEnabled extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class SetupTwoFactor extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class SetGroupAuthorization extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class SetGroupNesting extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class InitiatePasswordReset extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Still extends KeyHubSecurityKeys like the others, so existing references keep working but
	 * draw deprecation warnings where they are used.
	 */
	@Deprecated
	public static class AccessVaultAfterCreateGroup extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class GrantPermissionsAfterCreateGroup extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * From here on the keys carry License or Feature prefixes. Like every other key, they are
	 * plain types, and no field marks them apart.
	 */
	public static class LicenseRolePro extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class FeatureAuthorizingGroups extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class FeatureCompliancePlus extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class FeatureGroupsPlus extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	public static class FeatureEnterpriseOrganisation extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Last key. Adding another means adding a nested class of the same shape with its own
	 * serialVersionUID.
	 */
	public static class FeatureServiceAccounts extends KeyHubSecurityKeys
	{
		private static final long serialVersionUID = 1L;
	}
}
