/*
 * Non-linkable wrapper that carries a list of GroupOnSystemType values as one object.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class GroupOnSystemTypes extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to an empty list. The list constructor and setter keep the caller's list reference.
	 */
	private List<GroupOnSystemType> types = new ArrayList<>();

	public GroupOnSystemTypes()
	{
		super();
	}

	public GroupOnSystemTypes(List<GroupOnSystemType> types)
	{
		this.types = types;
	}

	public List<GroupOnSystemType> getTypes()
	{
		return types;
	}

	public void setTypes(List<GroupOnSystemType> types)
	{
		this.types = types;
	}
}
