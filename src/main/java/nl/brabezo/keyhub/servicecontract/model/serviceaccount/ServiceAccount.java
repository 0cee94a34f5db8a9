/*
 * Holds the full service account data. It extends ServiceAccountPrimer with a description, a
 * password rotation scheme and a technical administrator group. The no-argument constructor serves
 * frameworks that fill the object through its setters. The primer constructor builds the full
 * object from a primer.
 */
package nl.brabezo.keyhub.servicecontract.model.serviceaccount;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

/**
 * Definieert dataobject ServiceAccount.
 */
@WriteScope(ServiceAccount.class)
public class ServiceAccount extends ServiceAccountPrimer
{
	private static final long serialVersionUID = 1L;

	private String description;

	private PasswordRotationScheme passwordRotation;

	private GroupPrimer technicalAdministrator;

	public ServiceAccount()
	{
		super();
	}

	/**
	 * Passes the primer on to the ServiceAccountPrimer constructor. The description, password
	 * rotation and technical administrator fields stay null until set.
	 */
	public ServiceAccount(ServiceAccountPrimer primer)
	{
		super(primer);
	}

	public GroupPrimer getTechnicalAdministrator()
	{
		return technicalAdministrator;
	}

	public void setTechnicalAdministrator(GroupPrimer technicalAdministrator)
	{
		this.technicalAdministrator = technicalAdministrator;
	}

	public PasswordRotationScheme getPasswordRotation()
	{
		return passwordRotation;
	}

	public void setPasswordRotation(PasswordRotationScheme passwordRotation)
	{
		this.passwordRotation = passwordRotation;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}
}
