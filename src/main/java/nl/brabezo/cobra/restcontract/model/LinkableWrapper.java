package nl.brabezo.cobra.restcontract.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Deze class is bedoeld om een lijst van voorwerpen, in dit geval Items, te serializeren
 * en derializeren naar niet alleen Items, maar ook alle andere voorwerpen die tot deze
 * lijst behoren.
 */
public class LinkableWrapper<T extends ILinkable> implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Each item is written with a "$type" property, so deserialization can restore its concrete
	 * class through a custom type id.
	 */
	@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "$type")
	private List<T> items = new ArrayList<>();

	public LinkableWrapper()
	{
	}

	/**
	 * Keeps the given list itself, not a copy, so add also writes into the caller's list.
	 */
	public LinkableWrapper(List<T> items)
	{
		this.items = items;
	}

	public LinkableWrapper(T item)
	{
		this.add(item);
	}

	public List<T> getItems()
	{
		return items;
	}

	public void setItems(List<T> items)
	{
		this.items = items;
	}

	public void add(T item)
	{
		getItems().add(item);
	}

	public <ET extends T> ET getFirstAs(Class<ET> class1)
	{
		// Throws IndexOutOfBoundsException on an empty list, and ClassCastException if the first
		// item is not a class1.
		return class1.cast(items.get(0));
	}

	/**
	 * The same list as items, so it is not written a second time without its types.
	 */
	@JsonIgnore
	public List<T> getWrapped()
	{
		return getItems();
	}

	public void setWrapped(List<T> items)
	{
		setItems(items);
	}
}
