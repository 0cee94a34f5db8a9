/*
 * Notification about a vault record whose end date has passed or is near; the record is the
 * subject. The description key is built from two tests on the record. The parameters cast the
 * record's vault-holder additional object and describe it, so that object must be attached before
 * getI18NNamedParameters is called.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import nl.brabezo.keyhub.servicecontract.model.auth.Account;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultHolder;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;
import nl.brabezo.keyhub.servicecontract.resources.VaultRecordResource;

public class VaultRecordExpiredNotification extends Notification
{

	private static final long serialVersionUID = 1L;

	private VaultRecord record;

	@Override
	public VaultRecord getSubject()
	{
		return record;
	}

	public VaultRecord getRecord()
	{
		return record;
	}

	public void setRecord(VaultRecord record)
	{
		this.record = record;
	}

	@Override
	public String getDescriptionI18NKey(Account ontvanger)
	{
		// Four keys are possible. A past end date on a record held by a group gives
		// notification.vaultrecordexpired.hasexpired.group. An end date of today or later on a
		// personal record gives notification.vaultrecordexpired.expiresoon.personal.
		return "notification.vaultrecordexpired" + (isExpired() ? ".hasexpired" : ".expiresoon")
			+ (isFromGroup() ? ".group" : ".personal");
	}

	private boolean isExpired()
	{
		// Compares with today's date in the JVM default time zone. A record ending today is not
		// yet expired, and a null end date throws NullPointerException.
		return record.getEndDate().isBefore(LocalDate.now());
	}

	private boolean isFromGroup()
	{
		// Any holder that is not a GroupPrimer, including a missing one, counts as personal.
		return record.getAdditionalObjects(VaultRecordResource.VAULTHOLDER) instanceof GroupPrimer;
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("recordName", record.getName());
		parameters.put("vaultName", ((VaultHolder) record
			.getAdditionalObjects(VaultRecordResource.VAULTHOLDER)).toOmschrijving());
		// Passes the LocalDate object itself, not formatted text.
		parameters.put("endDate", record.getEndDate());
		return parameters;
	}

}
