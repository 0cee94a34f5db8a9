/*
 * Carries a single group count, nrGroups, as a non-linkable value that defaults to zero.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class GroupClassificationInfo extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private int nrGroups;

	public int getNrGroups()
	{
		return nrGroups;
	}

	public void setNrGroups(int nrGroups)
	{
		this.nrGroups = nrGroups;
	}

}
