/*
 * Models a permission as a Secured entity class, a set of operations and a list of category
 * instances, and converts between that model and colon-separated text. A static block runs once
 * per class load: it finds ContractService implementations through ServiceLoader, filters them and
 * sorts them. The string constructor and getEntityName then walk that shared list in order, and
 * the first non-null answer wins. merge adds the operations of another permission into this one
 * when both have the same entity and the same instances.
 */
package nl.brabezo.cobra.restcontract.security;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.ServiceLoader;
import java.util.Set;

import nl.brabezo.cobra.restcontract.model.Secured;
import nl.brabezo.cobra.spi.ContractFilterService;
import nl.brabezo.cobra.spi.ContractService;
import nl.brabezo.cobra.spi.ContractSortService;

/**
 * Representatie van een specifieke permissie. <br>
 * <p>
 * Een permissie wordt opgeslagen als: <tt>&lt;entity&gt;:&lt;[operation]&gt;:&lt;[category(id)]&gt;</tt>,
 * waarbij meerdere operaties en instanties door komma's gescheiden worden.
 * </p>
 */
public class RestPermission implements Serializable
{
	private static final long serialVersionUID = 1L;

	/*
	 * De modelclass en path resolvers die gebruikt worden voor het omschrijven van een permissie naar een class.
	 */
	private static final List<ContractService> permissionServices;

	static
	{
		// Only the first provider found is used; when there is none, every contract passes the
		// filter.
		ContractFilterService filter =
			ServiceLoader.load(ContractFilterService.class).findFirst().orElse(
				ContractFilterService.AlwaysTrueContractFilterService.INSTANCE);
		ContractSortService sortService =
			ServiceLoader.load(ContractSortService.class).findFirst().orElse(
				ContractSortService.VersionContractSortService.INSTANCE);

		permissionServices = new ArrayList<>();
		for (ContractService contractService : ServiceLoader.load(ContractService.class))
		{
			if (filter.test(contractService))
				permissionServices.add(contractService);
		}
		// The sort order decides which service answers first when more than one could resolve a
		// name or class.
		Collections.sort(permissionServices, sortService);
	}

	private Class<? extends Secured> entity;

	private Set<Operation> operations;

	private List<PermissionCategoryInstance> instances;

	/**
	 * Splits at the first two colons. For "E:A,B:X(3)" the entity part is "E", the operations part
	 * "A,B" and the remainder "X(3)". If there is no second colon, indexOf returns -1 and
	 * substring throws.
	 */
	public RestPermission(String s)
	{
		int firstColon = s.indexOf(':');
		String entity = s.substring(0, firstColon);
		String operations = s.substring(entity.length() + 1, s.indexOf(':', entity.length() + 1));
		// The +2 skips both colons; any later colons stay in the instance text.
		String catAndInstances = s.substring(entity.length() + operations.length() + 2);
		for (ContractService path : permissionServices)
		{
			Class<?> clazz = path.resolveModelClass(entity);
			if (clazz != null)
			{
				// asSubclass throws ClassCastException if the resolved class is not a Secured
				// subtype.
				this.entity = clazz.asSubclass(Secured.class);
				break;
			}
		}
		if (this.entity == null)
			throw new IllegalArgumentException("No entity class found for '" + entity + "' (" + s
				+ ") in " + permissionServices);

		this.operations = EnumSet.noneOf(Operation.class);
		for (String op : operations.split(","))
		{
			// Operation.valueOf is case-sensitive and throws IllegalArgumentException for an
			// unknown name.
			this.operations.add(Operation.valueOf(op));
		}
		instances = new ArrayList<>();
		// Instances are separated only by commas, so a category or token cannot contain one.
		for (String catAndInstance : catAndInstances.split(","))
		{
			instances.add(new PermissionCategoryInstance(catAndInstance));
		}
	}

	/**
	 * Maak een nieuwe {@link RestPermission} op de gegeven entiteit, voor de gegeven
	 * operatie op de gegeven {@link PermissionCategoryInstance}.
	 * 
	 * @param entity De entiteit waar de permissie voor gecreeerd moet worden
	 * @param operation De operation waar deze permissie voor gecreeerd moet worden
	 * @param instantie De instantie waarvoor de permissie gecreeerd wordt
	 */
	public RestPermission(Class<? extends Secured> entity, Operation operation,
			PermissionCategoryInstance instantie)
	{
		super();
		this.entity = entity;
		operations = EnumSet.of(operation);
		// The instance list is immutable, while the EnumSet stays mutable, so merge can still add
		// operations.
		instances = Collections.singletonList(instantie);
	}

	public RestPermission(Class<? extends Secured> entity, Operation operation, long id)
	{
		super();
		this.entity = entity;
		this.operations = EnumSet.of(operation);
		this.instances =
			Collections.singletonList(new PermissionCategoryInstance(
				PermissionCategoryInstance.forUnsaved().getCategory(), id));
	}

	public RestPermission(Class<? extends Secured> entity, Operation operation, String category,
			long id)
	{
		super();
		this.entity = entity;
		this.operations = EnumSet.of(operation);
		this.instances = Collections.singletonList(new PermissionCategoryInstance(category, id));
	}

	public RestPermission(Class<? extends Secured> entity, Set<Operation> operations,
			List<PermissionCategoryInstance> instances)
	{
		super();
		this.entity = entity;
		// Stores the caller's set and list as given; merge later adds to this set, so it must be
		// mutable.
		this.operations = operations;
		this.instances = instances;
	}

	public Class<? extends Secured> getEntity()
	{
		return entity;
	}

	public String getEntityName()
	{
		for (ContractService path : permissionServices)
		{
			String modelPath = path.resolveName(entity);
			if (modelPath != null)
				return modelPath;
		}
		// Falls back to the fully qualified class name when no service names the class.
		return entity.getName();
	}

	public Set<Operation> getOperations()
	{
		return operations;
	}

	public List<PermissionCategoryInstance> getInstances()
	{
		return instances;
	}

	public boolean merge(RestPermission other)
	{
		// List.equals requires the same instances in the same order; on a mismatch nothing is
		// changed and false is returned.
		if (!getEntity().equals(other.getEntity())
			|| !getInstances().equals(other.getInstances()))
			return false;
		operations.addAll(other.getOperations());
		return true;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder(128);
		builder.append(getEntityName()).append(':');
		boolean indexFirst = true;
		// When operations is an EnumSet, iteration follows enum declaration order, so the text
		// does not depend on the order the operations were added in.
		for (Operation op : operations)
		{
			if (!indexFirst)
				builder.append(',');
			builder.append(op.toString());
			indexFirst = false;
		}
		builder.append(':');
		indexFirst = true;
		for (PermissionCategoryInstance index : instances)
		{
			if (!indexFirst)
				builder.append(',');
			// appendTo writes the same tokens that the PermissionCategoryInstance string
			// constructor parses.
			index.appendTo(builder);
			indexFirst = false;
		}
		return builder.toString();
	}

}
