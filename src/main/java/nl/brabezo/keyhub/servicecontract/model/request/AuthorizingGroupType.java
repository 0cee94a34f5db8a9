/*
 * The three kinds of authorizing group that a SetupAuthorizingGroupRequest can name.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

public enum AuthorizingGroupType
{
	PROVISIONING, MEMBERSHIP, AUDITING;
}
