/*
 * Names four authentication schemes, each printed in lower case by toString.
 */
package nl.brabezo.cobra.restcontract.http;

public enum AuthenticationScheme
{
	PASSWORD,

	OAUTH,

	REMOTE,

	PIN;

	@Override
	public String toString()
	{
		return this.name().toLowerCase();
	}

	/**
	 * Only "pin", in any case, gives PIN; null and every other name, including "oauth" and
	 * "remote", give PASSWORD.
	 */
	public static AuthenticationScheme find(String name)
	{
		if (name != null && PIN.name().equals(name.toUpperCase()))
		{
			return PIN;
		}
		return PASSWORD;
	}
}
