/*
 * Describes a group as linked to one account. It extends Group with the link's own data: end date,
 * provisioning end time, provisioning visibility, folder, rights and last-used date. Both
 * annotations refer to the "koppeling" relation, and @OnResource places it under Account with the
 * segment "group". Fields marked READ_ONLY appear in the OpenAPI schema as output only.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.time.LocalDate;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteRelation;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.auth.Account;

@OnResource(rel = "koppeling", under = Account.class, value = "group")
@WriteScope(rels = {@WriteRelation(rel = "koppeling", type = AccountGroup.class)}, value = {})
public class AccountGroup extends Group
{
	private static final long serialVersionUID = 1L;

	private LocalDate endDate;

	@Schema(accessMode = READ_ONLY)
	private Instant provisioningEndTime;

	// Starts true, so an instance from either constructor counts as visible for provisioning until
	// set otherwise.
	@Schema(accessMode = READ_ONLY)
	private boolean visibleForProvisioning = true;

	@Schema(accessMode = READ_ONLY)
	private GroupFolder folder;

	private GroupRights rights;

	@Schema(accessMode = READ_ONLY)
	private LocalDate lastUsed;

	public AccountGroup()
	{
	}

	// Copies only the link and name from the primer. Every other field, including Group's
	// vaultRecovery FULL and its new audit config, keeps its initializer. A null primer throws
	// NullPointerException.
	public AccountGroup(GroupPrimer primer)
	{
		this.setLink(primer.self());
		this.setName(primer.getName());
	}

	public GroupRights getRights()
	{
		return rights;
	}

	public void setRights(GroupRights rights)
	{
		this.rights = rights;
	}

	public LocalDate getEndDate()
	{
		return endDate;
	}

	public void setEndDate(LocalDate endDate)
	{
		this.endDate = endDate;
	}

	public Instant getProvisioningEndTime()
	{
		return provisioningEndTime;
	}

	public void setProvisioningEndTime(Instant provisioningEndTime)
	{
		this.provisioningEndTime = provisioningEndTime;
	}

	public boolean isVisibleForProvisioning()
	{
		return visibleForProvisioning;
	}

	public void setVisibleForProvisioning(boolean visibleForProvisioning)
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

	public LocalDate getLastUsed()
	{
		return lastUsed;
	}

	public void setLastUsed(LocalDate lastUsed)
	{
		this.lastUsed = lastUsed;
	}

}
