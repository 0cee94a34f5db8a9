/*
 * Identifies a permission target as a category string plus a numeric id, where four negative ids
 * stand for special cases that have text tokens. The string constructor parses the form
 * "category(token)", and toString and appendTo write that same form back, so a value survives a
 * round trip through its text. toLong and toStringBase map between the tokens NEW, KEY, ALL and
 * NULL and their ids. equals and hashCode combine both fields, so instances compare by value in
 * lists and sets.
 */
package nl.brabezo.cobra.restcontract.security;

import java.io.Serializable;

public class PermissionCategoryInstance implements Serializable
{
	private static final long UNSAVED_INSTANCE_ID = -1;

	private static final long NULL_ID = -4;

	private static final long SINGLETON_KEY_ID = -2;

	private static final long LANDELIJK_ID = -3;

	private static final long serialVersionUID = 1L;

	private String category;

	private long id;

	public static PermissionCategoryInstance forNull(String category)
	{
		return new PermissionCategoryInstance(category, NULL_ID);
	}

	public static PermissionCategoryInstance forLandelijk()
	{
		return new PermissionCategoryInstance("LANDELIJK", LANDELIJK_ID);
	}

	public static PermissionCategoryInstance forSingleton()
	{
		return new PermissionCategoryInstance("SINGLETON", SINGLETON_KEY_ID);
	}

	public static PermissionCategoryInstance forUnsaved()
	{
		return new PermissionCategoryInstance("INSTANCE", UNSAVED_INSTANCE_ID);
	}

	/**
	 * Expects "category(token)". For example, "INSTANCE(12)" gives category "INSTANCE" and the
	 * substring from index 9 to 11, "12", so id 12. Without a '(' indexOf returns -1 and substring
	 * throws. The last character is dropped without checking that it is ')'.
	 */
	public PermissionCategoryInstance(String s)
	{
		category = s.substring(0, s.indexOf('('));
		id = toLong(s.substring(category.length() + 1, s.length() - 1));
	}

	public PermissionCategoryInstance(String category, long id)
	{
		super();
		this.category = category;
		this.id = id;
	}

	private static long toLong(String id)
	{
		switch (id)
		{
		case "NEW":
			return UNSAVED_INSTANCE_ID;
		case "KEY":
			return SINGLETON_KEY_ID;
		case "ALL":
			return LANDELIJK_ID;
		case "NULL":
			return NULL_ID;
		default:
			// Any other token must be a decimal long; otherwise NumberFormatException propagates
			// out of the constructor.
			return Long.parseLong(id);
		}
	}

	private static Object toStringBase(long id)
	{
		if (id == NULL_ID)
			return "NULL";
		if (id == LANDELIJK_ID)
			return "ALL";
		if (id == SINGLETON_KEY_ID)
			return "KEY";
		if (id == UNSAVED_INSTANCE_ID)
			return "NEW";
		// Returns Object so that ordinary ids come back as boxed Longs and are appended as
		// numbers.
		return id;
	}

	public String getCategory()
	{
		return category;
	}

	public long getId()
	{
		return id;
	}

	public boolean isNullId()
	{
		return id == NULL_ID;
	}

	@Override
	public String toString()
	{
		return getCategory() + "(" + toStringBase(getId()) + ")";
	}

	@Override
	public int hashCode()
	{
		// The int cast keeps only the low 32 bits of the id, but equal objects still get equal
		// hashes.
		return getCategory().hashCode() ^ (int) getId();
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof PermissionCategoryInstance)
		{
			PermissionCategoryInstance category2 = (PermissionCategoryInstance) obj;
			return category2.getCategory().equals(getCategory()) && category2.getId() == (getId());
		}
		return false;

	}

	public void appendTo(StringBuilder builder)
	{
		builder.append(category).append('(');
		// Negative ids other than the four special ones fall through toStringBase and print as
		// numbers, so the output matches toString.
		if (getId() < 0)
			builder.append(toStringBase(getId()));
		else
			builder.append(getId());
		builder.append(')');
	}
}
