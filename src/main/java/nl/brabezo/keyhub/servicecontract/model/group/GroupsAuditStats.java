/*
 * Bundles six long counters for group audits and vault policies with a list of GroupClassification
 * objects in one non-linkable value object. Every counter starts at 0 and is set independently,
 * and no code here checks that the totals are consistent with each other.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class GroupsAuditStats extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Declared as long rather than int, so counts larger than Integer.MAX_VALUE fit.
	 */
	private long auditedGroups;

	private long unauditedGroups;

	private long overdueAuditGroups;

	private long validVaultPolicies;

	private long overdueVaultPolicies;

	private long vaultsWithoutPolicies;

	/**
	 * Starts as an empty ArrayList, so getClassifications returns an empty list, not null, until
	 * setClassifications is called.
	 */
	private List<GroupClassification> classifications = new ArrayList<>();

	public long getAuditedGroups()
	{
		return auditedGroups;
	}

	public void setAuditedGroups(long auditedGroups)
	{
		this.auditedGroups = auditedGroups;
	}

	public long getUnauditedGroups()
	{
		return unauditedGroups;
	}

	public void setUnauditedGroups(long unauditedGroups)
	{
		this.unauditedGroups = unauditedGroups;
	}

	public long getOverdueAuditGroups()
	{
		return overdueAuditGroups;
	}

	public void setOverdueAuditGroups(long overdueAuditGroups)
	{
		this.overdueAuditGroups = overdueAuditGroups;
	}

	public long getValidVaultPolicies()
	{
		return validVaultPolicies;
	}

	public void setValidVaultPolicies(long validVaultPolicies)
	{
		this.validVaultPolicies = validVaultPolicies;
	}

	public long getVaultsWithoutPolicies()
	{
		return vaultsWithoutPolicies;
	}

	public void setVaultsWithoutPolicies(long vaultsWithoutPolicies)
	{
		this.vaultsWithoutPolicies = vaultsWithoutPolicies;
	}

	public long getOverdueVaultPolicies()
	{
		return overdueVaultPolicies;
	}

	public void setOverdueVaultPolicies(long overdueVaultPolicies)
	{
		this.overdueVaultPolicies = overdueVaultPolicies;
	}

	/**
	 * Replaces the list reference without copying; passing null makes getClassifications return
	 * null.
	 */
	public void setClassifications(List<GroupClassification> classifications)
	{
		this.classifications = classifications;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this object's contents.
	 */
	public List<GroupClassification> getClassifications()
	{
		return classifications;
	}
}
