/*
 * Modification request that adds no fields and relies on ModificationRequest for its data.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(ReviewAuditRequest.class)
public class ReviewAuditRequest extends ModificationRequest
{
	private static final long serialVersionUID = 1L;
}
