/*
 * Serializable provisioning-status payload that holds two flags and a list of per-group statuses;
 * it extends NonLinkable and has plain getters and setters.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class ProvisioningStatus extends NonLinkable
{

	private static final long serialVersionUID = 1L;

	private boolean ignoreErrors;

	private boolean restrictedByLicense;

	/**
	 * Starts as an empty mutable list, so getGroups returns an empty list rather than null unless
	 * setGroups is given null.
	 */
	private List<GroupProvisioningStatus> groups = new ArrayList<>();

	public boolean isIgnoreErrors()
	{
		return ignoreErrors;
	}

	public void setIgnoreErrors(boolean ignoreErrors)
	{
		this.ignoreErrors = ignoreErrors;
	}

	public boolean isRestrictedByLicense()
	{
		return restrictedByLicense;
	}

	public void setRestrictedByLicense(boolean restrictedByLicense)
	{
		this.restrictedByLicense = restrictedByLicense;
	}

	public List<GroupProvisioningStatus> getGroups()
	{
		// Returns the stored list itself, so a caller that adds to it changes this object.
		return groups;
	}

	public void setGroups(List<GroupProvisioningStatus> groups)
	{
		this.groups = groups;
	}
}
