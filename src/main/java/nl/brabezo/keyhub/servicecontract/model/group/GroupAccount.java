/*
 * Describes one account's membership in a group: an AccountPrimer extended with rights, end date,
 * provisioning end time and visibility. It also holds nesting flags, the account's directory,
 * two-factor status and last-used date. @OnResource places it under Group with the segment
 * "account" and the "koppeling" relation, and @PrimerFor names GroupAccount itself. Apart from the
 * constructors, the only logic is isManagerWithoutEndDate, which combines rights and endDate.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.time.LocalDate;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.annotation.WriteRelation;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;
import nl.brabezo.keyhub.servicecontract.model.auth.TwoFactorAuthenticationStatus;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectoryPrimer;

@OnResource(rel = "koppeling", under = Group.class, value = "account")
@PrimerFor(GroupAccount.class)
@WriteScope(rels = {@WriteRelation(rel = "koppeling", type = GroupAccount.class)}, value = {})
public class GroupAccount extends AccountPrimer
{
	private static final long serialVersionUID = 1L;

	private LocalDate endDate;

	@Schema(accessMode = READ_ONLY)
	private Instant provisioningEndTime;

	// Starts true, matching AccountGroup, so a new membership counts as visible until set
	// otherwise.
	@Schema(accessMode = READ_ONLY)
	private boolean visibleForProvisioning = true;

	// nested and disconnectedNested are read-only flags that have no effect on the other fields
	// here.
	@Schema(accessMode = READ_ONLY)
	private boolean nested;

	@Schema(accessMode = READ_ONLY)
	private boolean disconnectedNested;

	@Schema(accessMode = READ_ONLY)
	private AccountDirectoryPrimer directory;

	@Schema(accessMode = READ_ONLY)
	private TwoFactorAuthenticationStatus twoFactorStatus;

	@Schema(accessMode = READ_ONLY)
	private LocalDate lastUsed;

	private GroupRights rights;

	public GroupAccount()
	{
	}

	// Copies only the link and username from the primer. Rights, end date and the rest stay at
	// their defaults, with visibleForProvisioning true. A null primer throws NullPointerException.
	public GroupAccount(AccountPrimer primer)
	{
		this.setLink(primer.self());
		this.setUsername(primer.getUsername());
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

	public AccountDirectoryPrimer getDirectory()
	{
		return directory;
	}

	public void setDirectory(AccountDirectoryPrimer directory)
	{
		this.directory = directory;
	}

	public TwoFactorAuthenticationStatus getTwoFactorStatus()
	{
		return twoFactorStatus;
	}

	public void setTwoFactorStatus(TwoFactorAuthenticationStatus twoFactorStatus)
	{
		this.twoFactorStatus = twoFactorStatus;
	}

	public LocalDate getLastUsed()
	{
		return lastUsed;
	}

	public void setLastUsed(LocalDate lastUsed)
	{
		this.lastUsed = lastUsed;
	}

	public boolean isNested()
	{
		return nested;
	}

	public void setNested(boolean nested)
	{
		this.nested = nested;
	}

	public boolean isDisconnectedNested()
	{
		return disconnectedNested;
	}

	public void setDisconnectedNested(boolean disconnectedNested)
	{
		this.disconnectedNested = disconnectedNested;
	}

	// True only when rights is MANAGER and endDate is null. A MANAGER with any end date gives
	// false, and a null rights value gives false without throwing, because equals is called on the
	// constant.
	public boolean isManagerWithoutEndDate()
	{
		return GroupRights.MANAGER.equals(this.rights) && this.endDate == null;
	}
}
