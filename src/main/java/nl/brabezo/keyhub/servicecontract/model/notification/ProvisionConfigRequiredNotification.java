/*
 * Notification that a list of provisioned systems needs configuration. The first system in the
 * list is the subject, so it alone determines the mail key and equality. The message parameters
 * carry the name of every system.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brabezo.keyhub.servicecontract.model.auth.Account;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

public class ProvisionConfigRequiredNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	private List<ProvisionedSystemPrimer> systems;

	@Override
	public ProvisionedSystemPrimer getSubject()
	{
		// Requires a non-empty systems list, because an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		return getSystems().get(0);
	}

	public List<ProvisionedSystemPrimer> getSystems()
	{
		return systems;
	}

	public void setSystems(List<ProvisionedSystemPrimer> systems)
	{
		this.systems = systems;
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		// Names are collected in list order under the single key "systems". For example, systems A
		// and B give {systems=[A, B]}.
		List<String> systemNames = new ArrayList<>();
		for (ProvisionedSystemPrimer system : systems)
		{
			systemNames.add(system.getName());
		}

		Map<String, Object> parameters = new HashMap<>();
		parameters.put("systems", systemNames);

		return parameters;
	}

	@Override
	public String getDescriptionI18NKey(Account ontvanger)
	{
		// Returns the same key for every recipient; the argument is not read.
		return "notification.provconfig.description";
	}
}
