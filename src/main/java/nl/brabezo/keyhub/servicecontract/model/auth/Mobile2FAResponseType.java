package nl.brabezo.keyhub.servicecontract.model.auth;

/**
 * The answer to a 2FA request: approve, refuse, or report it as abuse.
 */
public enum Mobile2FAResponseType
{
	YES,
	NO,
	ABUSE
}
