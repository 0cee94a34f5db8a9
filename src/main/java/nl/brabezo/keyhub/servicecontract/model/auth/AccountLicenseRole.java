/*
 * Names the two license roles an account can hold, BUSINESS and PRO.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum AccountLicenseRole
{
	BUSINESS,
	PRO
}
