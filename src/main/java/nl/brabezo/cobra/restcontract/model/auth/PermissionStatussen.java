/*
 * Wraps a list of PermissionStatus values in one serializable object; it starts with an empty
 * list, and both the constructor and the setter keep the given list itself, not a copy.
 */
package nl.brabezo.cobra.restcontract.model.auth;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PermissionStatussen implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<PermissionStatus> permissions = new ArrayList<>();

	public PermissionStatussen()
	{
	}

	public PermissionStatussen(List<PermissionStatus> statussen)
	{
		this.permissions = statussen;
	}

	public List<PermissionStatus> getPermissions()
	{
		return permissions;
	}

	public void setPermissions(List<PermissionStatus> statussen)
	{
		this.permissions = statussen;
	}
}
