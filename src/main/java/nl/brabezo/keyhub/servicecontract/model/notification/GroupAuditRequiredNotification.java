/*
 * Describes a notice that a group needs an audit, with a source type and an optional due date. The
 * group is the subject and supplies the only translation parameter, and the description key is
 * fixed.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

import nl.brabezo.keyhub.servicecontract.model.audit.AuditRequiredSourceType;
import nl.brabezo.keyhub.servicecontract.model.audit.AuditRequiredStatus;
import nl.brabezo.keyhub.servicecontract.model.auth.Account;
import nl.brabezo.keyhub.servicecontract.model.group.Group;

public class GroupAuditRequiredNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	private Group group;

	private AuditRequiredSourceType type;

	private Instant dueDate;

	@Override
	public Group getSubject()
	{
		return getGroup();
	}

	public Group getGroup()
	{
		return group;
	}

	public void setGroup(Group group)
	{
		this.group = group;
	}

	public AuditRequiredSourceType getType()
	{
		return type;
	}

	public void setType(AuditRequiredSourceType type)
	{
		this.type = type;
	}

	public Instant getDueDate()
	{
		return dueDate;
	}

	public void setDueDate(Instant dueDate)
	{
		this.dueDate = dueDate;
	}

	public AuditRequiredStatus getStatus()
	{
		// No due date means no status. A due date already past gives OVERDUE, while a date now or
		// later stays PENDING because isAfter is strict.
		if (dueDate == null)
		{
			return AuditRequiredStatus.NONE;
		}
		else if (Instant.now().isAfter(dueDate))
		{
			return AuditRequiredStatus.OVERDUE;
		}
		else
		{
			return AuditRequiredStatus.PENDING;
		}
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		Map<String, Object> map = new HashMap<String, Object>();
		// group must be set; a null group throws here.
		map.put("groupName", group.getName());
		return map;
	}

	@Override
	public String getDescriptionI18NKey(Account account)
	{
		return "notification.groupauditrequested.description.long";
	}

}
