/*
 * Extends VersioningProvider with a list of integer version numbers.
 */
package nl.brabezo.keyhub.servicecontract.versioning;

import java.util.List;

import nl.brabezo.cobra.restcontract.versioning.VersioningProvider;

public interface KeyHubVersioningProvider extends VersioningProvider
{
	List<Integer> getVersions();
}
