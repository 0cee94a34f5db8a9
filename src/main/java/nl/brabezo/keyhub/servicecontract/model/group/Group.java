/*
 * Carries the full configuration of a group on top of GroupPrimer. Beside the flags it holds the
 * vault recovery level, extended access, three authorizing-group references, classification,
 * description, nesting parent and audit configuration. Accessors only store and return values,
 * with no checks and no derived state. @WriteScope lists both Group and GroupAuditConfig, matching
 * the embedded auditConfig object. Fields marked READ_ONLY (nestedUnder, auditor, auditRequested,
 * the authorizing groups, classification) still have public setters, so the restriction applies to
 * the API schema and not to Java callers.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import io.swagger.v3.oas.annotations.media.Schema;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope({Group.class, GroupAuditConfig.class})
public class Group extends GroupPrimer
{
	private static final long serialVersionUID = 1L;

	// A parent group held as a GroupPrimer rather than a full Group. It stays null for a group
	// that is not nested.
	@Schema(accessMode = READ_ONLY)
	private GroupPrimer nestedUnder;

	private boolean singleManaged;

	private boolean applicationAdministration;

	// auditor and auditRequested are read-only in the schema, while the audit settings a client
	// may send live in auditConfig.
	@Schema(accessMode = READ_ONLY)
	private boolean auditor;

	@Schema(accessMode = READ_ONLY)
	private boolean auditRequested;

	private boolean rotatingPasswordRequired;

	private boolean privateGroup;

	private boolean hideAuditTrail;

	private boolean vaultRequiresActivation;

	// Defaults to FULL rather than null, so a new group reports full recovery until changed. The
	// setter still accepts null.
	private VaultRecoveryAvailability vaultRecovery = VaultRecoveryAvailability.FULL;

	// No initializer, so this stays null until set, unlike vaultRecovery.
	private GroupExtendedAccess extendedAccess;

	private boolean recordTrail;

	// These three references point to other groups by primer only and are read-only in the schema.
	// Each may be null when no such group is assigned.
	@Schema(accessMode = READ_ONLY)
	private GroupPrimer authorizingGroupProvisioning;

	@Schema(accessMode = READ_ONLY)
	private GroupPrimer authorizingGroupMembership;

	@Schema(accessMode = READ_ONLY)
	private GroupPrimer authorizingGroupAuditing;

	@Schema(accessMode = READ_ONLY)
	private GroupClassificationPrimer classification;

	private String description;

	// Created eagerly, so getAuditConfig on a new instance returns a non-null object, and each
	// Group gets its own. setAuditConfig(null) can still make it null.
	private GroupAuditConfig auditConfig = new GroupAuditConfig();

	public boolean isApplicationAdministration()
	{
		return applicationAdministration;
	}

	public void setApplicationAdministration(boolean applicationAdministration)
	{
		this.applicationAdministration = applicationAdministration;
	}

	public boolean isAuditor()
	{
		return auditor;
	}

	public void setAuditor(boolean auditor)
	{
		this.auditor = auditor;
	}

	public boolean isSingleManaged()
	{
		return singleManaged;
	}

	public void setSingleManaged(boolean singleManaged)
	{
		this.singleManaged = singleManaged;
	}

	public boolean isAuditRequested()
	{
		return auditRequested;
	}

	public void setAuditRequested(boolean auditRequested)
	{
		this.auditRequested = auditRequested;
	}

	public boolean isRotatingPasswordRequired()
	{
		return rotatingPasswordRequired;
	}

	public void setRotatingPasswordRequired(boolean rotatingPasswordRequired)
	{
		this.rotatingPasswordRequired = rotatingPasswordRequired;
	}

	public boolean isPrivateGroup()
	{
		return privateGroup;
	}

	public void setPrivateGroup(boolean privateGroup)
	{
		this.privateGroup = privateGroup;
	}

	public boolean isHideAuditTrail()
	{
		return hideAuditTrail;
	}

	public void setHideAuditTrail(boolean hideAuditTrail)
	{
		this.hideAuditTrail = hideAuditTrail;
	}

	public boolean isVaultRequiresActivation()
	{
		return vaultRequiresActivation;
	}

	public void setVaultRequiresActivation(boolean vaultRequiresActivation)
	{
		this.vaultRequiresActivation = vaultRequiresActivation;
	}

	public VaultRecoveryAvailability getVaultRecovery()
	{
		return vaultRecovery;
	}

	public void setVaultRecovery(VaultRecoveryAvailability vaultRecovery)
	{
		this.vaultRecovery = vaultRecovery;
	}

	public GroupExtendedAccess getExtendedAccess()
	{
		return extendedAccess;
	}

	public void setExtendedAccess(GroupExtendedAccess extendedAccess)
	{
		this.extendedAccess = extendedAccess;
	}

	public boolean isRecordTrail()
	{
		return recordTrail;
	}

	public void setRecordTrail(boolean recordTrail)
	{
		this.recordTrail = recordTrail;
	}

	public GroupPrimer getAuthorizingGroupProvisioning()
	{
		return authorizingGroupProvisioning;
	}

	public void setAuthorizingGroupProvisioning(GroupPrimer authorizingGroupProvisioning)
	{
		this.authorizingGroupProvisioning = authorizingGroupProvisioning;
	}

	public GroupPrimer getAuthorizingGroupMembership()
	{
		return authorizingGroupMembership;
	}

	public void setAuthorizingGroupMembership(GroupPrimer authorizingGroupMembership)
	{
		this.authorizingGroupMembership = authorizingGroupMembership;
	}

	public GroupPrimer getAuthorizingGroupAuditing()
	{
		return authorizingGroupAuditing;
	}

	public void setAuthorizingGroupAuditing(GroupPrimer authorizingGroupAuditing)
	{
		this.authorizingGroupAuditing = authorizingGroupAuditing;
	}

	public GroupClassificationPrimer getClassification()
	{
		return classification;
	}

	public void setClassification(GroupClassificationPrimer classification)
	{
		this.classification = classification;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public GroupAuditConfig getAuditConfig()
	{
		return auditConfig;
	}

	public void setAuditConfig(GroupAuditConfig auditConfig)
	{
		this.auditConfig = auditConfig;
	}

	public GroupPrimer getNestedUnder()
	{
		return nestedUnder;
	}

	public void setNestedUnder(GroupPrimer nestedUnder)
	{
		this.nestedUnder = nestedUnder;
	}
}
