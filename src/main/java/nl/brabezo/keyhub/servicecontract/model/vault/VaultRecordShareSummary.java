package nl.brabezo.keyhub.servicecontract.model.vault;

import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * Represents a summary of the share situation of one vault record, including the
 * parent and all recipients.
 */
public class VaultRecordShareSummary extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * children stays null until set, not an empty list; parent may also be null, with no check
	 * here.
	 */
	private List<VaultRecordShare> children;

	private VaultRecordShare parent;

	public VaultRecordShare getParent()
	{
		return parent;
	}

	public void setParent(VaultRecordShare parent)
	{
		this.parent = parent;
	}

	public List<VaultRecordShare> getChildren()
	{
		return children;
	}

	public void setChildren(List<VaultRecordShare> children)
	{
		this.children = children;
	}
}
