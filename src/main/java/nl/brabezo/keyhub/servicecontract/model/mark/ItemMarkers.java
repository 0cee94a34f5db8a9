/*
 * Wraps an ordered list of item markers. add appends one marker and returns the wrapper, so
 * several can be chained in one expression.
 */
package nl.brabezo.keyhub.servicecontract.model.mark;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class ItemMarkers extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty, so add works on a wrapper built with the default constructor.
	 */
	private List<ItemMarker> markers = new ArrayList<ItemMarker>();

	public List<ItemMarker> getMarkers()
	{
		return markers;
	}

	public void setMarkers(List<ItemMarker> markers)
	{
		this.markers = markers;
	}

	public ItemMarkers add(ItemMarker marker)
	{
		markers.add(marker);

		return this;
	}
}
