/*
 * Holds the service contract version as the number 46 and its name "v46".
 */
package nl.brabezo.cobra.restcontract;

public final class ServiceContractVersion
{
	public static final int NUMBER = 46;

	public static final String NAME = "v" + NUMBER;
}
