/*
 * Orders ContractService instances; the nested default sorts them ascending by getVersion, so
 * lower versions are consulted first.
 */
package nl.brabezo.cobra.spi;

import java.util.Comparator;

public interface ContractSortService extends Comparator<ContractService>
{
	public static class VersionContractSortService implements ContractSortService
	{
		public static VersionContractSortService INSTANCE = new VersionContractSortService();

		@Override
		public int compare(ContractService o1, ContractService o2)
		{
			return Integer.compare(o1.getVersion(), o2.getVersion());
		}
	}
}
