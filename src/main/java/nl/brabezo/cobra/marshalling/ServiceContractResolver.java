package nl.brabezo.cobra.marshalling;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.ServiceLoader;

import nl.brabezo.cobra.spi.ContractFilterService;
import nl.brabezo.cobra.spi.ContractService;
import nl.brabezo.cobra.spi.ContractSortService;

/**
 * Behandelt het resolven van contract versies.
 */
public final class ServiceContractResolver
{

	/**
	 * De overgebleven permission services.
	 */
	private static final List<ContractService> permissionServices = scanContractServices(Thread.currentThread()
		.getContextClassLoader());

	/**
	 * Dit is een helper class.
	 */
	private ServiceContractResolver()
	{
	}

	/**
	 * Scan voor alle {@link ContractService}s en filter ze met een
	 * {@link ContractFilterService} (uit de {@link ServiceLoader}). Daarna
	 * worden ze gesorteerd met de {@link ContractSortService} (uit de
	 * {@link ServiceLoader}).
	 * 
	 * @param classloader
	 *            class loader
	 * @return een list van {@link ContractService}s.
	 */
	public static List<ContractService> scanContractServices(ClassLoader classloader)
	{
		// Only the first filter and first sorter found are used, and any others are ignored.
		// Without one, every service passes and the version sort applies.
		ContractFilterService contractFilterService =
			ServiceLoader.load(ContractFilterService.class, classloader).findFirst().orElse(
				ContractFilterService.AlwaysTrueContractFilterService.INSTANCE);

		ContractSortService contractSortService =
			ServiceLoader.load(ContractSortService.class, classloader).findFirst().orElse(
				ContractSortService.VersionContractSortService.INSTANCE);

		List<ContractService> result = new ArrayList<>();
		// Providers are created while iterating, so a provider that cannot load fails the scan
		// here.
		for (ContractService service : ServiceLoader.load(ContractService.class, classloader))
		{
			if (contractFilterService.test(service))
			{
				result.add(service);
			}
		}
		// Every lookup below returns the first match. This order therefore decides which contract
		// wins when several know a class or name.
		Collections.sort(result, contractSortService);

		return result;
	}

	/**
	 * @return een lijst van alle {@link ContractService}s.
	 */
	public static List<ContractService> getContractServices()
	{
		// Read-only view of the list scanned once, at class initialisation, with the context class
		// loader of the thread that first used this class.
		return Collections.unmodifiableList(permissionServices);
	}

	/**
	 * Vind de {@link ContractService} voor een klasse.
	 * 
	 * @param objectClass
	 *            de klasse waarvoor je de contractService nodig hebt.
	 * @return de contract service voor de gegeven klasse.
	 */
	public static ContractService resolveContractService(Class<?> objectClass)
	{
		for (ContractService contractService : permissionServices)
		{
			if (contractService.containsType(objectClass))
			{
				return contractService;
			}
		}

		// No service contains the class.
		return null;
	}

	/**
	 * Verkrijg de naam van een model class uit de eerste
	 * {@link ContractService} die deze kent.
	 * 
	 * @param modelClass
	 *            model class
	 * @return de naam of {@code null} als deze niet is geregistreerd.
	 */
	public static String resolveName(Class<?> modelClass)
	{
		for (ContractService contractService : permissionServices)
		{
			String result = contractService.resolveName(modelClass);
			if (result != null)
			{
				return result;
			}
		}

		return null;
	}

	/**
	 * Verkrijg de model klasse op basis van een naam.
	 * 
	 * @param name
	 *            naam van model class
	 * @return de class uit het model of null als deze niet bestaat.
	 */
	public static Class<?> resolveModelClass(String name)
	{
		for (ContractService contractService : permissionServices)
		{
			Class<?> result = contractService.resolveModelClass(name);
			if (result != null)
			{
				return result;
			}
		}

		return null;
	}

	/**
	 * @see ContractService#implies(String, String)
	 */
	public static boolean implies(String name, String action)
	{
		// True as soon as any service implies the action. With no services it is false.
		for (ContractService contractService : permissionServices)
		{
			if (contractService.implies(name, action))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * @see ContractService#getVersion()
	 */
	public static boolean versionEqualsContractServiceVersion(int version)
	{
		// Only the first service with a media type is compared, and later ones are never
		// consulted. With none, the result is false.
		for (ContractService contractService : permissionServices)
		{
			if (contractService.getMediaType() != null)
			{
				return version == contractService.getVersion();
			}

		}

		return false;
	}

	/**
	 * Verkrijg de default mediatype van de eerste contract service met een
	 * mediatype.
	 * 
	 * @return default mediatype
	 */
	public static Optional<String> getDefaultMediaType()
	{
		for (ContractService contractService : permissionServices)
		{
			if (contractService.getMediaType() != null)
			{
				return Optional.of(contractService.getMediaType());
			}

		}

		return Optional.empty();
	}

	/**
	 * Verkrijg de default mediatype voor een model, van de eerste contract
	 * service met een mediatype die het model bevat.
	 * 
	 * @param entityClass
	 *            entity class
	 * @return default mediatype
	 */
	public static <L> Optional<String> getDefaultMediaType(Class<L> entityClass)
	{
		for (ContractService contractService : permissionServices)
		{
			// The service needs a media type and must also contain the class. Otherwise the result
			// is empty.
			if (contractService.getMediaType() != null && contractService.containsType(entityClass))
			{
				return Optional.of(contractService.getMediaType());
			}

		}

		return Optional.empty();
	}

}
