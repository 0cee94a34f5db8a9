/*
 * Abstract base of every request class here, holding an account, a group, free-text comment and
 * feedback, a type, a status and a mail key. Subclasses add their own targets, and each concrete
 * subclass carries its own @WriteScope, while this class carries the shared @Embeds for the
 * account and group primers and the /request resource path. It extends Linkable, whereas the
 * parameter and status classes extend NonLinkable.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import io.swagger.v3.oas.annotations.media.Schema;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

@Embeds({ AccountPrimer.class, GroupPrimer.class })
@OnResource("/request")
public abstract class ModificationRequest extends Linkable
{
	private static final long serialVersionUID = 1L;

	private AccountPrimer account;

	private GroupPrimer group;

	private String comment;

	private String feedback;

	// Marked READ_ONLY in the OpenAPI schema, so the API documents it as returned to clients and
	// not sent by them.
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private ModificationRequestType type;

	// Not marked read-only, unlike type and mailKey, so the schema documents it as writable.
	private ModificationRequestStatus status;

	// Marked READ_ONLY in the schema, the same as type.
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String mailKey;

	public AccountPrimer getAccount()
	{
		return account;
	}

	public void setAccount(AccountPrimer account)
	{
		this.account = account;
	}

	public GroupPrimer getGroup()
	{
		return group;
	}

	public void setGroup(GroupPrimer group)
	{
		this.group = group;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	public String getFeedback()
	{
		return feedback;
	}

	public void setFeedback(String feedback)
	{
		this.feedback = feedback;
	}

	public ModificationRequestType getType()
	{
		return type;
	}

	public void setType(ModificationRequestType type)
	{
		this.type = type;
	}

	public ModificationRequestStatus getStatus()
	{
		return status;
	}

	public void setStatus(ModificationRequestStatus status)
	{
		this.status = status;
	}

	public String getMailKey()
	{
		return mailKey;
	}

	public void setMailKey(String mailKey)
	{
		this.mailKey = mailKey;
	}
}
