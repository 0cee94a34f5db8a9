/*
 * Models a link with an id, rel, type and href, built through static factories and written to and
 * read from a one-line tag string by toString and parseString. Equality and hash use id, rel and
 * href only, so two links that differ only in type are equal and share a hash.
 */
package nl.brabezo.cobra.restcontract.model;

import java.io.Serializable;
import java.net.URI;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Link is equivalent met de <a
 * href="http://www.w3.org/TR/html401/struct/links.html#edef-LINK">link html-tag</a>, maar
 * dan in xml-achtige text.
 */
public class Link implements Serializable
{
	public static final String KOPPELING = "koppeling";

	public static final String IDENTITEIT = "identiteit";

	public static final String SELF = "self";

	private static final long serialVersionUID = 1L;

	private Long id;

	private String rel;

	private String type;

	private URI href;

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public String getRel()
	{
		return rel;
	}

	public void setRel(String rel)
	{
		this.rel = rel;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public URI getHref()
	{
		return href;
	}

	public void setHref(URI href)
	{
		this.href = href;
	}

	public static Link self(long id, URI href)
	{
		return build(id, SELF, href);
	}

	public static Link build(long id, URI href)
	{
		return build(id, null, href);
	}

	public static Link build(long id, String rel, URI href)
	{
		Link link = new Link();
		link.setId(id);
		link.setRel(rel);
		link.setHref(href);
		return link;
	}

	/**
	 * Copies id and href under a new rel; type is not copied, and this link is left unchanged.
	 */
	public Link as(String rel)
	{
		Link link = new Link();
		link.setId(this.getId());
		link.setHref(this.getHref());
		link.setRel(rel);
		return link;
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(new Object[] { id, rel, href });
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof Link)
		{
			Link other = (Link) obj;
			return equal(other.getId(), this.getId()) && equal(other.getRel(), this.getRel())
				&& equal(other.getHref(), this.getHref());
		}
		return false;
	}

	/**
	 * Null-safe equality: true when both are the same reference, including both null, otherwise
	 * the result of o1.equals(o2).
	 */
	public static boolean equal(Object o1, Object o2)
	{
		return (o1 == o2) || (o1 != null && o1.equals(o2));
	}

	@Override
	public String toString()
	{
		return "<link rel=\"" + rel + "\" id=\"" + id + "\" href=\"" + href + "\" />";
	}

	/**
	 * Reads the rel, id and href attributes in any order, with a later match of the same attribute
	 * overwriting an earlier one. For <link rel="self" id="5" href="/a" /> it returns id 5, rel
	 * self and href /a. It returns null unless all three are found and id is at least 0, and a
	 * non-numeric id makes Long.parseLong throw.
	 */
	public static Link parseString(String link)
	{
		Pattern pattern =
			Pattern.compile("rel=\"\\S+\"|id=\"\\S+\"|href=\"\\S+\"",
				Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(link);
		long id = -1;
		String rel = null;
		URI href = null;
		while (matcher.find())
		{
			String group = matcher.group();
			if (group.startsWith("id"))
			{
				id = Long.parseLong(group.replace("id=\"", "").replace("\"", ""));
			}
			else if (group.startsWith("rel"))
			{
				rel = group.replace("rel=\"", "").replace("\"", "");
			}
			else if (group.startsWith("href"))
			{
				href = URI.create(group.replace("href=\"", "").replace("\"", ""));
			}
		}
		if (rel != null && id >= 0 && href != null)
		{
			return build(id, rel, href);
		}
		return null;
	}
}
