/*
 * Serializable wrapper that carries a list of displayed launchpad tiles as its items, starting
 * from an empty list unless one is passed in.
 */
package nl.brabezo.keyhub.servicecontract.model.launchpad;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class DisplayedLaunchpadTiles extends NonLinkable
{

	private static final long serialVersionUID = 1L;

	public List<DisplayedLaunchpadTile> items = new ArrayList<>();

	public DisplayedLaunchpadTiles()
	{
	}

	public DisplayedLaunchpadTiles(List<DisplayedLaunchpadTile> tiles)
	{
		// Keeps the caller's list itself, so a null argument leaves items null.
		this.items = tiles;
	}

	public List<DisplayedLaunchpadTile> getItems()
	{
		return items;
	}

	public void setItems(List<DisplayedLaunchpadTile> items)
	{
		this.items = items;
	}
}
