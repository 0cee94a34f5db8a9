/*
 * Request that sets up an authorizing group, holding its kind from AuthorizingGroupType, a connect
 * flag and a requesting group next to the inherited group.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

@WriteScope(SetupAuthorizingGroupRequest.class)
public class SetupAuthorizingGroupRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;

	private AuthorizingGroupType authorizingGroupType;

	/**
	 * A primitive boolean, so it defaults to false when it is never set.
	 */
	private boolean connect;

	/**
	 * A second group reference, separate from the inherited group field; the two are set
	 * independently and each is null until set.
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

	public AuthorizingGroupType getAuthorizingGroupType()
	{
		return authorizingGroupType;
	}

	public void setAuthorizingGroupType(AuthorizingGroupType authorizingGroupType)
	{
		this.authorizingGroupType = authorizingGroupType;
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
