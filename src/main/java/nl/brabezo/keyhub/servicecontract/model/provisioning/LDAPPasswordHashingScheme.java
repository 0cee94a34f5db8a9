/*
 * Password hashing scheme used by ProvisionedLDAP: SSHA or PBKDF2.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

public enum LDAPPasswordHashingScheme
{
	SSHA, 

	PBKDF2;
}
