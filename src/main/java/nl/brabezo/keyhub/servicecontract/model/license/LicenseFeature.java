/*
 * License features a license can grant, plus a helper that returns the feature set of a version 2
 * license.
 */
package nl.brabezo.keyhub.servicecontract.model.license;

import java.util.EnumSet;

public enum LicenseFeature
{
	CLUSTER_HA,
	CLUSTER_HA_ENTERPRISE,
	AUTHORIZING_GROUPS,
	GROUPS_PLUS,
	ENTERPRISE_ORGANISATION,
	COMPLIANCE_PLUS,
	OFFLINE_MODE,
	SERVICE_ACCOUNTS;

	/**
	 * Includes every constant except ENTERPRISE_ORGANISATION.
	 */
	private static EnumSet<LicenseFeature> FEATURES_FOR_V2_LICENSE =
		EnumSet.of(CLUSTER_HA, CLUSTER_HA_ENTERPRISE, AUTHORIZING_GROUPS, GROUPS_PLUS, COMPLIANCE_PLUS, OFFLINE_MODE,
			SERVICE_ACCOUNTS);

	public static EnumSet<LicenseFeature> getFeaturesV2License()
	{
		// Returns a fresh copy, so callers can change their result without changing this shared
		// static set.
		return EnumSet.copyOf(FEATURES_FOR_V2_LICENSE);
	}
}
