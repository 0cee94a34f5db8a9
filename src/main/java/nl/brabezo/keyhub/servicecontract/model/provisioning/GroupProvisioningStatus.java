/*
 * Non-linkable holder of the provisioning state of one group. It holds the group and its folder, a
 * duration, two end instants, an account-level status report and a dashboard flag. It has
 * accessors only, with no checks or derived values. Whoever fills it keeps the duration and the
 * end times consistent with each other.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import java.time.Duration;
import java.time.Instant;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.group.Group;
import nl.brabezo.keyhub.servicecontract.model.group.GroupFolder;

public class GroupProvisioningStatus extends NonLinkable
{
	private static final long serialVersionUID = 1L;
	private GroupFolder folder;
	private Group group;
	/**
	 * A java.time.Duration, kept separate from the Instant fields below and not computed from
	 * them.
	 */
	private Duration provisioningDuration;
	private Instant provisioningEndTime;
	private Instant provisioningPermissionEndTime;
	/**
	 * Null until set; the summary checks such as isAnyError live on
	 * AccountProvisioningStatusReport.
	 */
	private AccountProvisioningStatusReport statusReport;
	/**
	 * Primitive field, so it reads false until set.
	 */
	private boolean visibleOnDashboard;

	public Instant getProvisioningEndTime()
	{
		return provisioningEndTime;
	}

	public void setProvisioningEndTime(Instant provisioningEndTime)
	{
		this.provisioningEndTime = provisioningEndTime;
	}

	public Duration getProvisioningDuration()
	{
		return provisioningDuration;
	}

	public void setProvisioningDuration(Duration provisioningDuration)
	{
		this.provisioningDuration = provisioningDuration;
	}

	public Instant getProvisioningPermissionEndTime()
	{
		return provisioningPermissionEndTime;
	}

	public void setProvisioningPermissionEndTime(Instant provisioningPermissionEndTime)
	{
		this.provisioningPermissionEndTime = provisioningPermissionEndTime;
	}

	public Group getGroup()
	{
		return group;
	}

	public void setGroup(Group group)
	{
		this.group = group;
	}

	public GroupFolder getFolder()
	{
		return folder;
	}

	public void setFolder(GroupFolder folder)
	{
		this.folder = folder;
	}
	
	public boolean isVisibleOnDashboard()
	{
		return visibleOnDashboard;
	}

	public void setVisibleOnDashboard(boolean visibleOnDashboard)
	{
		this.visibleOnDashboard = visibleOnDashboard;
	}

	public AccountProvisioningStatusReport getStatusReport()
	{
		return statusReport;
	}

	public void setStatusReport(AccountProvisioningStatusReport statusReport)
	{
		this.statusReport = statusReport;
	}
}
