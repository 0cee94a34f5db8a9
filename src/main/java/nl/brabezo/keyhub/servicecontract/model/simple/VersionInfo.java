/*
 * Reports the KeyHub version string together with the list of supported contract version numbers.
 */
package nl.brabezo.keyhub.servicecontract.model.simple;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * Bevat enige versie informatie over KeyHub.
 */
public class VersionInfo extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private String keyHubVersion;

	/**
	 * Starts as an empty list, so a fresh object returns an empty list rather than null. The
	 * getter hands out this same list, so changes made through it alter this object.
	 */
	private List<Integer> contractVersions = new ArrayList<>();

	public String getKeyHubVersion()
	{
		return keyHubVersion;
	}

	public void setKeyHubVersion(String keyHubVersion)
	{
		this.keyHubVersion = keyHubVersion;
	}

	public List<Integer> getContractVersions()
	{
		return contractVersions;
	}

	public void setContractVersions(List<Integer> contractVersions)
	{
		this.contractVersions = contractVersions;
	}
}
