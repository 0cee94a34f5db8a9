package nl.brabezo.cobra.spi;

/**
 * A version of a REST contract: its model classes and the names they go by. Found through the
 * {@link java.util.ServiceLoader}.
 */
public interface ContractService
{
	/**
	 * @return the version number of the contract.
	 */
	int getVersion();

	/**
	 * @return the media type of the contract, or null if it has none.
	 */
	String getMediaType();

	/**
	 * @return the contract this one builds on, or null.
	 */
	ContractService getBase();

	/**
	 * @return true if the class is a model class of this contract.
	 */
	boolean containsType(Class<?> type);

	/**
	 * @return the name of a model class within the contract, or null if it is not one.
	 */
	String resolveName(Class<?> modelClass);

	/**
	 * @return the model class of that name, or null if the contract has none.
	 */
	Class<?> resolveModelClass(String name);

	/**
	 * @return true if the model class of that name allows the action.
	 */
	boolean implies(String name, String action);
}
