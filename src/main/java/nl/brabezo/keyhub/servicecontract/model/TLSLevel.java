/*
 * Six TLS levels declared from VERIFIED_PINNED to UNSECURE; ordinal() follows this order.
 */
package nl.brabezo.keyhub.servicecontract.model;

public enum TLSLevel
{
	VERIFIED_PINNED,
	VERIFIED,
	SECURE_PINNED,
	SECURE,
	ENCRYPTED,
	UNSECURE
}
