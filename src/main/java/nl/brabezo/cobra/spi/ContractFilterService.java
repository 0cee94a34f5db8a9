/*
 * Lets a provider choose which discovered ContractService instances are kept; the nested default
 * accepts every one.
 */
package nl.brabezo.cobra.spi;

import java.util.function.Predicate;

public interface ContractFilterService extends Predicate<ContractService>
{
	public static class AlwaysTrueContractFilterService implements ContractFilterService
	{
		public static AlwaysTrueContractFilterService INSTANCE = new AlwaysTrueContractFilterService();

		@Override
		public boolean test(ContractService t)
		{
			return true;
		}
	}
}
