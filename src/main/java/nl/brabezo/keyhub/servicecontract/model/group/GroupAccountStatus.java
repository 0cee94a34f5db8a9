/*
 * Pairs a provisioning-visibility value with a folder as a non-linkable value object.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class GroupAccountStatus extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * A Boolean, not a primitive, so it may be null, unlike the true-defaulted field in
	 * GroupAccount.
	 */
	private Boolean visibleForProvisioning;

	private GroupFolder folder;

	public Boolean getVisibleForProvisioning()
	{
		return visibleForProvisioning;
	}

	public void setVisibleForProvisioning(Boolean visibleForProvisioning)
	{
		this.visibleForProvisioning = visibleForProvisioning;
	}

	public GroupFolder getFolder()
	{
		return folder;
	}

	public void setFolder(GroupFolder folder)
	{
		this.folder = folder;
	}

}
