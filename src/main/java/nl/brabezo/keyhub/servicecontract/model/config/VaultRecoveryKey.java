/*
 * Holds a public key and a previous private key as strings, in a bean that can be built empty,
 * from a public key alone, or as a field-by-field copy of another instance.
 */
package nl.brabezo.keyhub.servicecontract.model.config;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class VaultRecoveryKey extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private String publicKey;

	private String previousPrivateKey;

	public VaultRecoveryKey()
	{
	}

	/**
	 * Leaves previousPrivateKey null.
	 */
	public VaultRecoveryKey(String publicKey)
	{
		this.publicKey = publicKey;
	}

	/**
	 * Settings' copy constructor calls this only for a non-null key; the argument's getters are
	 * called without a check.
	 */
	public VaultRecoveryKey(VaultRecoveryKey recoveryKey)
	{
		this.publicKey = recoveryKey.getPublicKey();
		this.previousPrivateKey = recoveryKey.getPreviousPrivateKey();
	}

	public String getPublicKey()
	{
		return publicKey;
	}

	public void setPublicKey(String publicKey)
	{
		this.publicKey = publicKey;
	}

	public String getPreviousPrivateKey()
	{
		return previousPrivateKey;
	}

	public void setPreviousPrivateKey(String previousPrivateKey)
	{
		this.previousPrivateKey = previousPrivateKey;
	}

}
