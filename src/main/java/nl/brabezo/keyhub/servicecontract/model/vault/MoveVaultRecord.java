package nl.brabezo.keyhub.servicecontract.model.vault;

import java.time.Duration;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountPrimer;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

/**
 * Describes moving a vault record to an account or a group. The action chooses whether to move,
 * copy or share it, and shareDuration gives the duration of a share.
 */
public class MoveVaultRecord extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private AccountPrimer account;

	private GroupPrimer group;

	private Duration shareDuration;

	/**
	 * Defaults to MOVE, so a request that never sets an action is handled as a plain move.
	 */
	private MoveVaultRecordAction action = MoveVaultRecordAction.MOVE;

	public GroupPrimer getGroup()
	{
		return group;
	}

	public void setGroup(GroupPrimer group)
	{
		this.group = group;
	}

	public AccountPrimer getAccount()
	{
		return account;
	}

	public void setAccount(AccountPrimer account)
	{
		this.account = account;
	}

	public MoveVaultRecordAction getAction()
	{
		return action;
	}

	public void setAction(MoveVaultRecordAction action)
	{
		this.action = action;
	}

	public Duration getShareDuration()
	{
		return shareDuration;
	}

	public void setShareDuration(Duration shareDuration)
	{
		this.shareDuration = shareDuration;
	}

}
