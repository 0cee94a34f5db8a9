package nl.brabezo.keyhub.servicecontract.model.vault;

/**
 * Represents the type of a secret that is part of a vault record.
 */
public enum VaultSecretType
{
	/**
	 * VaultRecordSecrets.get and set switch over every constant, so a new one needs cases there.
	 */
	PASSWORD, FILE, TOTP, COMMENT
}
