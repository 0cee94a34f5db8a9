package nl.brabezo.keyhub.servicecontract.model.auth;

/**
 * Keys for account attributes. Only the constants with Javadoc state the type of value they stand
 * for.
 */
public enum AccountAttribute
{
	ACCOUNT_ID,
	DIRECTORY_TYPE,
	DIRECTORY_ID,
	STATE,
	SECURITY_LEVEL,

	/**
	 * Boolean indicating if the user needs to enter 2FA before claiming a token from the
	 * vault.
	 */
	AUTH_REQ_FOR_VAULT,

	/**
	 * String with a secret in plaintext that is added to the signed token.
	 */
	VAULT_SECRET,

	/**
	 * Additional custom attributes specified by the end user.
	 */
	CUSTOM_ATTRIBUTES,

	/**
	 * List of domain names.
	 */
	DOMAIN_RESTRICTION,

	/**
	 * String with possible values "username" or "email".
	 */
	LOGIN_HINT,

	/**
	 * Show a landing page (that allows to log in directly) instead of redirecting to a
	 * Directory immediately.
	 */
	SHOW_LANDING_PAGE,

	/**
	 * Client name.
	 */
	CLIENT_NAME,

	/**
	 * Password reset type.
	 */
	PASSWORD_RESET_TYPE;

	/**
	 * States of an account relative to KeyHub and its directory. EXISTS is the normal state, and
	 * each other state is described by its own comment.
	 */
	public enum AccountState
	{
		/**
		 * The account is active and exists in the directory.
		 */
		EXISTS,

		/**
		 * The account does not exist in KeyHub.
		 */
		NEW,

		/**
		 * The account must re-register, because the provider does not support
		 * synchronization or the synchronization failed.
		 */
		REREGISTRATION_REQUIRED,

		/**
		 * Password reset was requested.
		 */
		RESET_PENDING,

		/**
		 * The database-value for accountStart and accountEnd must be changed from
		 * LocalDate.MAX to null or vice versa to be compatible.
		 */
		OFFSET_CHANGE_NEEDED,

		/**
		 * The account has been disabled in the directory service provider.
		 */
		INVALID;
	}
}
