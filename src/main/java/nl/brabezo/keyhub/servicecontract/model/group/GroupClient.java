package nl.brabezo.keyhub.servicecontract.model.group;

import io.swagger.v3.oas.annotations.media.Schema;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.auth.SecurityLevel;
import nl.brabezo.keyhub.servicecontract.model.client.ClientApplicationPrimer;

/**
 * Links one group to one client application. securityLevel starts at HIGH and activationRequired
 * at false.
 */
@OnResource("/groupclient")
@WriteScope(GroupClient.class)
public class GroupClient extends Linkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Applicatie waarbij deze groep in gebruik is
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private ClientApplicationPrimer client;

	/**
	 * Groep voor de gebruikersrechten op deze applicatie
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupPrimer group;

	/**
	 * Handmatig toe te wijzen eigenaar, indien standaardgroep de gebruiker niet
	 * heeft
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupPrimer owner;

	/**
	 * Handmatig toe te wijzen technical administrator, indien standaardgroep de
	 * gebruiker niet heeft
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private GroupPrimer technicalAdministrator;

	/**
	 * Tweefactorauthenticatie voor deze clientapplicatie
	 */
	private SecurityLevel securityLevel = SecurityLevel.HIGH;

	/**
	 * Indicatie of groepen aangemaakt op deze client activering door een
	 * andere beheerder nodig hebben
	 */
	private boolean activationRequired;

	public ClientApplicationPrimer getClient()
	{
		return client;
	}

	/**
	 * client, group, owner and technicalAdministrator are read-only in the schema. Their setters
	 * are meant for filling the response.
	 */
	public void setClient(ClientApplicationPrimer client)
	{
		this.client = client;
	}

	public GroupPrimer getGroup()
	{
		return group;
	}

	public void setGroup(GroupPrimer group)
	{
		this.group = group;
	}

	public GroupPrimer getOwner()
	{
		return owner;
	}

	public void setOwner(GroupPrimer owner)
	{
		this.owner = owner;
	}

	public GroupPrimer getTechnicalAdministrator()
	{
		return technicalAdministrator;
	}

	public void setTechnicalAdministrator(GroupPrimer technicalAdministrator)
	{
		this.technicalAdministrator = technicalAdministrator;
	}

	public SecurityLevel getSecurityLevel()
	{
		return securityLevel;
	}

	/**
	 * No null check. Passing null drops the HIGH default.
	 */
	public void setSecurityLevel(SecurityLevel securityLevel)
	{
		this.securityLevel = securityLevel;
	}

	public boolean isActivationRequired()
	{
		return activationRequired;
	}

	public void setActivationRequired(boolean activationRequired)
	{
		this.activationRequired = activationRequired;
	}

	@Override
	public String toOmschrijving()
	{
		// client must be set, because only group is guarded. A null group is shown as <hidden>.
		// Example: group G on client C gives "G - C".
		return new StringBuilder()
				.append(group == null ? "<hidden>" : group.toOmschrijving())
				.append(" - ").append(client.toOmschrijving()).toString();
	}
}
