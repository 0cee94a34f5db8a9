/*
 * Carries a secret in one of two shapes, picked by constructor: a generated value alone, or an old
 * value with a flag asking for regeneration.
 */
package nl.brabezo.keyhub.servicecontract.model;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class GeneratedSecret extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private String generatedSecret;

	private String oldSecret;

	/**
	 * Boxed, so it stays null when the no-argument or single-argument constructor is used.
	 */
	private Boolean regenerate;

	public GeneratedSecret()
	{
		// empty
	}

	public GeneratedSecret(String generatedSecret)
	{
		this.generatedSecret = generatedSecret;
	}

	/**
	 * The primitive flag is autoboxed, so this constructor always leaves regenerate non-null.
	 */
	public GeneratedSecret(String oldSecret, boolean regenerate)
	{
		this.oldSecret = oldSecret;
		this.regenerate = regenerate;
	}

	public String getGeneratedSecret()
	{
		return generatedSecret;
	}

	public void setGeneratedSecret(String generatedSecret)
	{
		this.generatedSecret = generatedSecret;
	}

	public String getOldSecret()
	{
		return oldSecret;
	}

	public void setOldSecret(String oldSecret)
	{
		this.oldSecret = oldSecret;
	}

	public Boolean getRegenerate()
	{
		return regenerate;
	}

	public void setRegenerate(Boolean regenerate)
	{
		this.regenerate = regenerate;
	}
}
