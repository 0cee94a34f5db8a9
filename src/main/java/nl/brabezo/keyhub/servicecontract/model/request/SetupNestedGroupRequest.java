/*
 * Request that sets up a nested group, with an account action, a connect flag and a requesting
 * group beside the inherited group; it mirrors SetupAuthorizingGroupRequest with the account
 * action in place of the authorizing group type.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

@WriteScope(SetupNestedGroupRequest.class)
public class SetupNestedGroupRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	private GroupNestAccountAction accountAction;

	/**
	 * Defaults to false when it is never set.
	 */
	private boolean connect;

	/**
	 * Separate from the inherited group field; the two are set independently.
	 */
	private GroupPrimer requestingGroup;

	public boolean isConnect()
	{
		return connect;
	}

	public void setConnect(boolean connect)
	{
		this.connect = connect;
	}

	public GroupNestAccountAction getAccountAction()
	{
		return accountAction;
	}

	public void setAccountAction(GroupNestAccountAction accountAction)
	{
		this.accountAction = accountAction;
	}

	public GroupPrimer getRequestingGroup()
	{
		return requestingGroup;
	}

	public void setRequestingGroup(GroupPrimer requestingGroup)
	{
		this.requestingGroup = requestingGroup;
	}
}
