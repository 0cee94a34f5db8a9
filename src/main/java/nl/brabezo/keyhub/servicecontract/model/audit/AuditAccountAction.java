/*
 * Lists the actions that can be offered on one member's account in a group audit, and getOptions
 * picks which of them apply from the member's rights, whether the membership is pending, and
 * whether a nested group can be connected.
 */
package nl.brabezo.keyhub.servicecontract.model.audit;

import java.util.Arrays;
import java.util.List;

import nl.brabezo.keyhub.servicecontract.model.group.GroupRights;

public enum AuditAccountAction
{
	APPROVE, // Goedkeuren
	CHANGE_TO_MANAGER, // Promoveren
	CHANGE_TO_NORMAL, // Degraderen
	REMOVE, // Uit de groep verwijderen
	CONNECT_NESTED; // Koppel aan geneste groep

	/**
	 * A pending member gets APPROVE and REMOVE. Otherwise the list is APPROVE, the change to the
	 * opposite rights, and then CONNECT_NESTED or REMOVE. For example, NORMAL, not pending and
	 * connectable gives APPROVE, CHANGE_TO_MANAGER, CONNECT_NESTED. Arrays.asList returns a
	 * fixed-size list, so callers cannot add or remove entries.
	 */
	public static List<AuditAccountAction> getOptions(GroupRights rights, boolean pending, boolean nestedConnectable)
	{
		if (pending)
		{
			return Arrays.asList(APPROVE, REMOVE);
		}
		// CONNECT_NESTED takes the third slot in place of REMOVE, so a connectable member is never
		// offered both.
		AuditAccountAction action = nestedConnectable ? CONNECT_NESTED : REMOVE;
		if (rights == GroupRights.MANAGER)
		{
			return Arrays.asList(APPROVE, CHANGE_TO_NORMAL, action);
		}
		else if (rights == GroupRights.NORMAL)
		{
			return Arrays.asList(APPROVE, CHANGE_TO_MANAGER, action);
		}
		// Reached when not pending and rights is neither MANAGER nor NORMAL, null included.
		throw new IllegalStateException();
	}
}
