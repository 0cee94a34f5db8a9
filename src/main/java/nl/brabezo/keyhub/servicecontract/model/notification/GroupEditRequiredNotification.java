/*
 * Describes a notice that a group must be edited for a given reason, with string parameters keyed
 * by the public constants. hashCode mixes the class name, subject and reason, and equals also
 * requires matching reasons, so two notices on one group with different reasons stay distinct. The
 * reason also extends the mail key and picks the translation key.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import nl.brabezo.keyhub.servicecontract.model.auth.Account;
import nl.brabezo.keyhub.servicecontract.model.group.Group;
import nl.brabezo.keyhub.servicecontract.model.group.GroupEditRequiredReason;

public class GroupEditRequiredNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	public static final String MINIMUM_NR_MANAGERS = "minimumNrManagers";

	public static final String REQUEST_PENDING = "requestPending";

	public static final String AUDIT_MONTHS = "months";

	public static final String AUDIT_INTERVAL = "interval";

	private Group group;

	private GroupEditRequiredReason reason;

	private Map<String, String> parameters = new HashMap<>();

	@Override
	public Group getSubject()
	{
		return getGroup();
	}

	@Override
	public String mailKey()
	{
		return super.mailKey() + generateMailKey(reason);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(getClass().getName(), getSubject(), reason);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (super.equals(obj) && obj instanceof GroupEditRequiredNotification)
		{
			// The other notice's reason must be non-null, since equals is called on it.
			return ((GroupEditRequiredNotification) obj).getReason().equals(reason);
		}
		return false;
	}

	public Group getGroup()
	{
		return group;
	}

	public void setGroup(Group group)
	{
		this.group = group;
	}

	public GroupEditRequiredReason getReason()
	{
		return reason;
	}

	public void setReason(GroupEditRequiredReason reason)
	{
		this.reason = reason;
	}

	public Map<String, String> getParameters()
	{
		return parameters;
	}

	public void setParameters(Map<String, String> parameters)
	{
		this.parameters = parameters;
	}

	@Override
	public String getDescriptionI18NKey(Account account)
	{
		String key = "notification.groupeditrequired." + reason.name() + ".long";
		if (reason.equals(GroupEditRequiredReason.CRITERIA_UNSATISFIED_AUDIT_INTERVAL))
		{
			// The interval parameter must hold an integer string. A missing or non-numeric value
			// makes parseInt throw NumberFormatException.
			int nrMonths = Integer.parseInt(parameters.get(AUDIT_INTERVAL));
			// Values below 2, and 12, get their own suffix, while other values of 2 or more share
			// .n. For example, 12 gives
			// notification.groupeditrequired.CRITERIA_UNSATISFIED_AUDIT_INTERVAL.long.12 and 6
			// gives ...long.n.
			if (nrMonths >= 2 && nrMonths != 12)
			{
				key += ".n";
			}
			else
			{
				key += "." + nrMonths;
			}
		}
		return key;
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("groupName", group.getName());
		if (parameters != null)
		{
			// Parameters are added after groupName, so a parameter keyed groupName replaces it.
			map.putAll(parameters);
		}
		return map;
	}

}
