/*
 * Holds one marker on an item: a level, a type and an ordered map of string parameters.
 * withParameter returns the marker itself, so a marker can be built in one chained expression.
 */
package nl.brabezo.keyhub.servicecontract.model.mark;

import java.util.LinkedHashMap;
import java.util.Map;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class ItemMarker extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	private ItemMarkerLevel level;

	private ItemMarkerType type;

	/**
	 * Starts as an empty LinkedHashMap, so withParameter works on a default-built marker and
	 * parameters keep their insertion order.
	 */
	private Map<String, String> parameters = new LinkedHashMap<String, String>();

	public ItemMarker()
	{
	}

	public ItemMarker(ItemMarkerLevel level, ItemMarkerType type)
	{
		this.level = level;
		this.type = type;
	}

	public ItemMarker(ItemMarkerLevel level, ItemMarkerType type, Map<String, String> arguments)
	{
		this.level = level;
		this.type = type;
		// Keeps the caller's map itself, so later changes to that map show through, and a null
		// argument makes withParameter throw.
		this.parameters = arguments;
	}

	public ItemMarkerLevel getLevel()
	{
		return level;
	}

	public void setLevel(ItemMarkerLevel level)
	{
		this.level = level;
	}

	public ItemMarkerType getType()
	{
		return type;
	}

	public void setType(ItemMarkerType type)
	{
		this.type = type;
	}

	public Map<String, String> getParameters()
	{
		return parameters;
	}

	public void setParameters(Map<String, String> parameters)
	{
		this.parameters = parameters;
	}

	/**
	 * Adds the value, or replaces an existing one under the same key, then returns this marker for
	 * chaining.
	 */
	public ItemMarker withParameter(String key, String value)
	{
		parameters.put(key, value);

		return this;
	}
}
