/*
 * Base for notification payloads. Each subclass supplies a subject, an i18n description key and
 * named parameters. The base class derives a mail key and equality from the concrete class plus
 * that subject. mailKey passes the class name and the subject to generateMailKey. equals matches
 * subjects on their self link, so two notifications of the same class about the same resource are
 * equal.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import java.util.Map;
import java.util.Objects;

import nl.brabezo.cobra.restcontract.model.Link;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.auth.Account;

public abstract class Notification extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	public static final String MAIL_KEY_SEPARATOR = "|";

	/**
	 * Key voor dit notificatietype, opgebouwd uit de klassenaam en de links van het subject.
	 *
	 * @return The mail key for this notification
	 */
	public String mailKey()
	{
		return generateMailKey(getClass().getName(), getSubject());
	}

	/**
	 * Joins all arguments with no delimiter. A Linkable adds the href of each of its links, in
	 * iteration order. Any other argument adds its String.valueOf text, so a null subject adds
	 * "null".
	 */
	protected String generateMailKey(Object... objects)
	{
		StringBuilder sb = new StringBuilder();

		for (Object o : objects)
		{
			if (o instanceof Linkable)
			{
				for (Link l : ((Linkable) o).getLinks())
				{
					sb.append(l.getHref());
				}
			}
			else
			{
				sb.append(o);
			}
		}

		// Each separator character is removed, so the key never contains MAIL_KEY_SEPARATOR. For
		// example, class name "a.B" with one link href "/x|1" gives "a.B/x1".
		return sb.toString().replace(MAIL_KEY_SEPARATOR, "");
	}

	public abstract String getDescriptionI18NKey(Account ontvanger);

	public abstract Map<String, Object> getI18NNamedParameters();

	public abstract Linkable getSubject();

	@Override
	public int hashCode()
	{
		return Objects.hash(getClass().getName(), getSubject());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		if (obj instanceof Notification)
		{
			Notification other = (Notification) obj;
			// When both subjects exist, they are compared by self(). Otherwise the notifications
			// are equal only if both subjects are null.
			if (this.getSubject() != null && other.getSubject() != null)
			{
				return Objects.equals(other.getSubject().self(), this.getSubject().self()) && other.getClass().equals(this.getClass());
			}			
			else
			{
				return !(this.getSubject() != null || other.getSubject() != null);
			}
		}
		else
		{
			return false;
		}
	}
}
