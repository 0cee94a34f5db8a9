/*
 * Holds the full set of settings for a group classification on top of GroupClassificationPrimer: a
 * description, an audit interval with a set of required months, several requirement flags and a
 * minimum number of managers. Each field is read and written only through its own getter and
 * setter. No setter checks ranges, nulls or how fields relate to each other, so callers must
 * enforce any such rules themselves.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Month;
import java.util.HashSet;
import java.util.Set;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(GroupClassification.class)
public class GroupClassification extends GroupClassificationPrimer
{
	/**
	 * Fixed at 1 so serialized instances stay readable across builds; change it only when the
	 * serialized field layout changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Indicatie of dit de standaard groepclassificatie is
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean defaultClassification;

	/**
	 * Omschrijving van deze classificatie
	 */
	private String description;

	/**
	 * Maximum interval waarop de groep gecontroleerd moet worden
	 */
	private int maximumAuditInterval;

	/**
	 * Indicatie of een groep met deze classificatie enkel op bepaalde maanden
	 * gecontroleerd moeten worden
	 */
	private Set<Month> requiredMonths = new HashSet<>();

	private boolean recordTrailRequired;

	private boolean rotatingPasswordRequired;

	private boolean authorizingGroupProvisioningRequired;

	private boolean authorizingGroupMembershipRequired;

	private boolean authorizingGroupAuditingRequired;

	private boolean vaultRequiresActivation;

	/**
	 * A newly constructed instance starts at 1 rather than the int default of 0.
	 */
	private int minimumNrManagers = 1;

	public boolean isDefaultClassification()
	{
		return defaultClassification;
	}

	/**
	 * The schema marks this field read-only, but the setter is still public and assigns whatever
	 * value it receives.
	 */
	public void setDefaultClassification(boolean defaultClassification)
	{
		this.defaultClassification = defaultClassification;
	}

	/**
	 * Stays 0 when never set, since it is a primitive int with no initializer.
	 */
	public int getMaximumAuditInterval()
	{
		return maximumAuditInterval;
	}

	public void setMaximumAuditInterval(int maximumAuditInterval)
	{
		this.maximumAuditInterval = maximumAuditInterval;
	}

	/**
	 * Returns the stored set itself rather than a copy, so adding or removing months through the
	 * result changes this classification.
	 */
	public Set<Month> getRequiredMonths()
	{
		return requiredMonths;
	}

	/**
	 * Stores the given reference as is; passing null replaces the initial empty HashSet, and after
	 * that getRequiredMonths returns null.
	 */
	public void setRequiredMonths(Set<Month> requiredMonths)
	{
		this.requiredMonths = requiredMonths;
	}

	public boolean isRecordTrailRequired()
	{
		return recordTrailRequired;
	}

	public void setRecordTrailRequired(boolean recordTrailRequired)
	{
		this.recordTrailRequired = recordTrailRequired;
	}

	public boolean isRotatingPasswordRequired()
	{
		return rotatingPasswordRequired;
	}

	public void setRotatingPasswordRequired(boolean rotatingPasswordRequired)
	{
		this.rotatingPasswordRequired = rotatingPasswordRequired;
	}

	public boolean isAuthorizingGroupProvisioningRequired()
	{
		return authorizingGroupProvisioningRequired;
	}

	public void setAuthorizingGroupProvisioningRequired(
			boolean authorizingGroupProvisioningRequired)
	{
		this.authorizingGroupProvisioningRequired = authorizingGroupProvisioningRequired;
	}

	public boolean isAuthorizingGroupMembershipRequired()
	{
		return authorizingGroupMembershipRequired;
	}

	public void setAuthorizingGroupMembershipRequired(
			boolean authorizingGroupMembershipRequired)
	{
		this.authorizingGroupMembershipRequired = authorizingGroupMembershipRequired;
	}

	public boolean isAuthorizingGroupAuditingRequired()
	{
		return authorizingGroupAuditingRequired;
	}

	public void setAuthorizingGroupAuditingRequired(
			boolean authorizingGroupAuditingRequired)
	{
		this.authorizingGroupAuditingRequired = authorizingGroupAuditingRequired;
	}

	public boolean isVaultRequiresActivation()
	{
		return vaultRequiresActivation;
	}

	public void setVaultRequiresActivation(boolean vaultRequiresActivation)
	{
		this.vaultRequiresActivation = vaultRequiresActivation;
	}

	public int getMinimumNrManagers()
	{
		return minimumNrManagers;
	}

	/**
	 * Accepts any int, including zero or negative values, and overwrites the default of 1.
	 */
	public void setMinimumNrManagers(int minimumNrManagers)
	{
		this.minimumNrManagers = minimumNrManagers;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}
}
