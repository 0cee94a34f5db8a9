/*
 * Names the four kinds of account directory that the model distinguishes.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

public enum AccountDirectoryType
{
	MAINTENANCE, LDAP, INTERNAL, OIDC
}
