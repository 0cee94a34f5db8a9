package nl.brabezo.keyhub.servicecontract.model.vault;

import io.swagger.v3.oas.annotations.media.Schema;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * Represents all secrets that can be present on a vault record.
 */
public class VaultRecordSecrets extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The secret that is used as comment.
	 */
	private String comment;

	/**
	 * The file for the file secret type.
	 */
	private String file;

	/**
	 * The secret that is used as password.
	 */
	private String password;

	/**
	 * The secret that is used as TOTP seed.
	 */
	private String totp;

	/**
	 * Whether the TOTP value should be written.
	 */
	@Schema(accessMode = Schema.AccessMode.WRITE_ONLY)
	private boolean writeTotp;

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public String getTotp()
	{
		return totp;
	}

	public void setTotp(String totp)
	{
		this.totp = totp;
	}

	public boolean isWriteTotp()
	{
		return writeTotp;
	}

	public void setWriteTotp(boolean writeTotp)
	{
		this.writeTotp = writeTotp;
	}

	public String getFile()
	{
		return file;
	}

	public void setFile(String file)
	{
		this.file = file;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	/**
	 * Gets the secret value for the given secret type.
	 *
	 * @param type
	 *        The type for which to get the value.
	 * @return The value.
	 */
	public String get(VaultSecretType type)
	{
		// A null type throws NullPointerException from the switch.
		switch (type)
		{
			case PASSWORD:
				return getPassword();
			case TOTP:
				return getTotp();
			case FILE:
				return getFile();
			case COMMENT:
				return getComment();
		}

		// Reached only if VaultSecretType gains a constant without a case here; keep this switch
		// and the one in set in step with the enum.
		throw new IllegalStateException();
	}

	/**
	 * Sets the secret value for the given secret type.
	 *
	 * @param type
	 *        The type for which to set the value.
	 * @param value
	 *        The value to set.
	 */
	public void set(VaultSecretType type, String value)
	{
		// A null value clears that secret; isSet treats an empty string the same as null.
		switch (type)
		{
			case PASSWORD:
				setPassword(value);
				return;
			case TOTP:
				setTotp(value);
				return;
			case FILE:
				setFile(value);
				return;
			case COMMENT:
				setComment(value);
				return;
		}

		// Reached only for a VaultSecretType constant without a case above.
		throw new IllegalStateException();
	}

	/**
	 * Returns whether any secret is currently set.
	 *
	 * @return A boolean value.
	 */
	public boolean isSet()
	{
		// True only when at least one of the four secrets is non-null and non-empty; writeTotp
		// plays no part.
		return ((getPassword() != null) && !getPassword().isEmpty())
			|| ((getTotp() != null) && !getTotp().isEmpty())
			|| ((getFile() != null) && !getFile().isEmpty())
			|| ((getComment() != null) && !getComment().isEmpty());
	}
}
