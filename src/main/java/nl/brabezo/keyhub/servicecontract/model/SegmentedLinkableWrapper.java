package nl.brabezo.keyhub.servicecontract.model;

import java.util.ArrayList;
import java.util.List;

import nl.brabezo.cobra.restcontract.model.ILinkable;
import nl.brabezo.cobra.restcontract.model.LinkableWrapper;

/**
 * Generieke LinkableWrapper wrapper voor objecten die ILinkable implementeren en voorzien is van
 * segment.
 * 
 */
public class SegmentedLinkableWrapper<T extends ILinkable>extends LinkableWrapper<T>
{
	private static final long serialVersionUID = 1L;

	/**
	 * Contains segment counts of data elements.
	 */
	private List<SegmentCount> segments = new ArrayList<>();

	public SegmentedLinkableWrapper()
	{
	}

	public SegmentedLinkableWrapper(List<T> list)
	{
		super(list);
	}

	public List<SegmentCount> getSegments()
	{
		// Returns the stored list itself, so changes made by the caller change this wrapper.
		return segments;
	}

	/**
	 * Zet over hoeveel segmenten de resultaten verdeeld zijn en de aantallen per segment.
	 */
	public void setSegments(List<SegmentCount> segments)
	{
		// Stores the reference as given. Passing null makes getSegments return null instead of the
		// default empty list.
		this.segments = segments;
	}
}
