/*
 * Carries a request to add an account to a group, or to change the rights and end date of an
 * existing membership. Each request pairs the membership's current state with the requested new
 * values. The addMember, currentRights and currentEndDate fields are marked read-only in the
 * OpenAPI schema, so clients receive them rather than supply them. The writable rights and endDate
 * fields hold what the caller asks for.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;
import nl.brabezo.keyhub.servicecontract.model.group.GroupRights;

/**
 * Request om een account als lid aan een groep toe te voegen, of om de rechten en
 * einddatum van een bestaand lidmaatschap te wijzigen.
 */
@WriteScope(UpdateGroupMembershipRequest.class)
public class UpdateGroupMembershipRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	private AccountPrimer accountToUpdate;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean addMember;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private LocalDate currentEndDate;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupRights currentRights;

	/**
	 * The requested end date; it can be compared with currentEndDate to see what changes.
	 */
	private LocalDate endDate;

	private GroupRights rights;

	public AccountPrimer getAccountToUpdate()
	{
		return accountToUpdate;
	}

	public void setAccountToUpdate(AccountPrimer accountToUpdate)
	{
		this.accountToUpdate = accountToUpdate;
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

	public boolean isAddMember()
	{
		return this.addMember;
	}

	public void setAddMember(boolean addMember)
	{
		this.addMember = addMember;
	}

	public GroupRights getCurrentRights()
	{
		return currentRights;
	}

	public void setCurrentRights(GroupRights currentRights)
	{
		this.currentRights = currentRights;
	}

	public LocalDate getCurrentEndDate()
	{
		return currentEndDate;
	}

	public void setCurrentEndDate(LocalDate currentEndDate)
	{
		this.currentEndDate = currentEndDate;
	}
}
