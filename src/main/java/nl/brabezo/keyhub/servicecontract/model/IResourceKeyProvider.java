package nl.brabezo.keyhub.servicecontract.model;

/**
 * Objecten die een eigen sleutel voor REST services kunnen maken.
 */
public interface IResourceKeyProvider
{
	/**
	 * Returns the key this object uses in REST services.
	 */
	String getResourceKey();
}
