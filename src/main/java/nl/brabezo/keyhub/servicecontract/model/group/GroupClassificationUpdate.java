/*
 * Wraps one GroupClassificationPrimer, which may be null, in a non-linkable object. The field and
 * both accessors use the spelling classificaton, so that is the bean property name.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class GroupClassificationUpdate extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private GroupClassificationPrimer classificaton;

	public GroupClassificationPrimer getClassificaton()
	{
		return classificaton;
	}

	public void setClassificaton(GroupClassificationPrimer classificaton)
	{
		this.classificaton = classificaton;
	}

}
