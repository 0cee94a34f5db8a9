package nl.brabezo.keyhub.servicecontract;

/**
 * NAME follows NUMBER, so 58 gives "v58".
 */
public final class ServiceContractVersion {

	/**
	 * ServiceContract version number
	 */
	public static final int NUMBER = 58;

	/**
	 * Name of servicecontract
	 */
	public static final String NAME = "v" + NUMBER;

}
