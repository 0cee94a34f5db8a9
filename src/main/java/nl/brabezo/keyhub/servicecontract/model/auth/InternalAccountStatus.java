/*
 * Lists four internal account states as plain constants, with no fields or methods.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

public enum InternalAccountStatus
{

	// ============================================================
	// Enum literals
	// ============================================================

	UNVERIFIED, NOT_ACTIVATED, ACTIVATION_EXPIRED, ACTIVATED;
}
