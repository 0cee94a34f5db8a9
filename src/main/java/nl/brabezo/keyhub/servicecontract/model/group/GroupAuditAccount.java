/*
 * Represents one account's entry within a group audit. It combines a snapshot of the account
 * (name, usage, rights, end date, validity, nesting) with the auditor's action and comment.
 * @OnResource places it under GroupAudit with the segment "account", and @PartOf ties it to
 * GroupAudit. toOmschrijving builds a display label from the name fields.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.time.LocalDate;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PartOf;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.audit.AuditAccountAction;

@OnResource(under = GroupAudit.class, value = "account")
@PartOf(GroupAudit.class)
public class GroupAuditAccount extends Linkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Besides action and comment, this is the only field not marked READ_ONLY, so the schema lets
	 * a client send the account's identifier but not its name.
	 */
	private String accountUuid;

	@Schema(accessMode = READ_ONLY)
	private String username;

	@Schema(accessMode = READ_ONLY)
	private String displayName;

	@Schema(accessMode = READ_ONLY)
	private LocalDate lastUsed;

	@Schema(accessMode = READ_ONLY)
	private Instant lastActive;

	@Schema(accessMode = READ_ONLY)
	private GroupRights rights;

	@Schema(accessMode = READ_ONLY)
	private LocalDate endDate;

	/**
	 * action and comment are the values a client supplies. Everything marked READ_ONLY describes
	 * the account as the audit sees it.
	 */
	private AuditAccountAction action;

	private String comment;

	@Schema(accessMode = READ_ONLY)
	private boolean accountValid;

	@Schema(accessMode = READ_ONLY)
	private boolean nested;

	@Schema(accessMode = READ_ONLY)
	private boolean disconnectedNested;

	public String getAccountUuid()
	{
		return accountUuid;
	}

	public void setAccountUuid(String accountUuid)
	{
		this.accountUuid = accountUuid;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public LocalDate getLastUsed()
	{
		return lastUsed;
	}

	public void setLastUsed(LocalDate lastUsed)
	{
		this.lastUsed = lastUsed;
	}

	public Instant getLastActive()
	{
		return lastActive;
	}

	public void setLastActive(Instant lastActive)
	{
		this.lastActive = lastActive;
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

	public AuditAccountAction getAction()
	{
		return action;
	}

	public void setAction(AuditAccountAction action)
	{
		this.action = action;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	public boolean isAccountValid()
	{
		return accountValid;
	}

	public void setAccountValid(boolean accountValid)
	{
		this.accountValid = accountValid;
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

	/**
	 * If displayName is non-null and differs from username, it returns "displayName (username)",
	 * so "Build Agent" with "build-agent" gives "Build Agent (build-agent)". Otherwise it returns
	 * the username alone, which may be null. With a display name but a null username,
	 * concatenation yields "Build Agent (null)".
	 */
	@Override
	public String toOmschrijving()
	{
		if (getDisplayName() != null && !getDisplayName().equals(getUsername()))
			return getDisplayName() + " (" + getUsername() + ")";
		return getUsername();
	}
}
