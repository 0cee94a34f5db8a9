/*
 * Empty abstract base that the accept-parameter classes for grant-access and join-group requests
 * extend.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public abstract class AcceptModificationRequestParameters extends NonLinkable
{
	private static final long serialVersionUID = 1L;
}
