package nl.brabezo.cobra.restcontract.spi;

import nl.brabezo.cobra.spi.ContractService;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;

/**
 * A contract whose model is the package {@code model} beside its version class, subpackages
 * included. A model class goes by its name relative to that package, such as
 * {@code auth.MobileRegistration}.
 */
public abstract class AbstractContractServiceImpl implements ContractService
{
	private final int version;

	private final String modelPrefix;

	protected AbstractContractServiceImpl(Class<?> versionClass)
	{
		try
		{
			this.version = versionClass.getField("NUMBER").getInt(null);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalArgumentException(versionClass + " has no NUMBER", e);
		}
		this.modelPrefix = versionClass.getPackage().getName() + ".model.";
	}

	@Override
	public int getVersion()
	{
		return version;
	}

	@Override
	public String getMediaType()
	{
		return null;
	}

	@Override
	public ContractService getBase()
	{
		return null;
	}

	@Override
	public boolean containsType(Class<?> type)
	{
		return resolveName(type) != null;
	}

	@Override
	public String resolveName(Class<?> modelClass)
	{
		String name = modelClass.getName();
		return name.startsWith(modelPrefix) ? name.substring(modelPrefix.length()) : null;
	}

	@Override
	public Class<?> resolveModelClass(String name)
	{
		try
		{
			return Class.forName(modelPrefix + name, false, getClass().getClassLoader());
		}
		catch (ClassNotFoundException e)
		{
			return null;
		}
	}

	/**
	 * The actions are the operations of {@link CrudOperations}: create, read, update, query and
	 * delete.
	 */
	@Override
	public boolean implies(String name, String action)
	{
		Class<?> modelClass = resolveModelClass(name);
		if (modelClass == null || !modelClass.isAnnotationPresent(CrudOperations.class))
		{
			return false;
		}
		try
		{
			CrudOperations.class.getDeclaredMethod(action);
			return true;
		}
		catch (NoSuchMethodException e)
		{
			return false;
		}
	}
}
