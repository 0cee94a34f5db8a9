/*
 * Describes a notice that a certificate has expired or will expire soon, tied to the object that
 * uses it. getSubject picks that object, and usage shapes both the mail key and the translation
 * key. usage and expiration must be set before the key or parameters are asked for, and webhook
 * must be set whenever usage is WEBHOOK.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.auth.Account;
import nl.brabezo.keyhub.servicecontract.model.certificate.Certificate;
import nl.brabezo.keyhub.servicecontract.model.client.LdapClient;
import nl.brabezo.keyhub.servicecontract.model.directory.LDAPDirectory;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystem;
import nl.brabezo.keyhub.servicecontract.model.webhook.Webhook;

public class CertificateExpiredNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	private Certificate certificate;

	private Instant expiration;

	private CertificateUsage usage;

	private Webhook webhook;

	private LdapClient ldapClient;

	private ProvisionedSystem system;

	private LDAPDirectory directory;

	@Override
	public String mailKey()
	{
		// Extends the inherited mail key with a part built from the usage.
		return super.mailKey() + generateMailKey(usage);
	}

	@Override
	public Linkable getSubject()
	{
		// Checks in a fixed order: directory, then system, then webhook, then LDAP client. The
		// first one that is set wins and the certificate is the fallback, so if both system and
		// webhook are set, the system is the subject.
		if (directory != null)
		{
			return directory;
		}
		else if (system != null)
		{
			return system;
		}
		else if (webhook != null)
		{
			return webhook;
		}
		else if (ldapClient != null)
		{
			return ldapClient;
		}
		return certificate;
	}

	@Override
	public String getDescriptionI18NKey(Account account)
	{
		// Example: an expired certificate on a webhook bound to nothing gives
		// notification.certificateexpired.hasexpired.WEBHOOK.global.
		return "notification.certificateexpired." + (isExpired() ? "hasexpired." : "expiresoon.")
			+ getI18NSuffix();
	}

	private String getI18NSuffix()
	{
		// Calls equals on usage, so a null usage throws here.
		if (usage.equals(CertificateUsage.WEBHOOK))
		{
			// A webhook bound to no client, directory, group or system counts as global. Any one
			// of them makes it restricted.
			if (webhook.getClient() == null && webhook.getDirectory() == null
				&& webhook.getGroup() == null && webhook.getSystem() == null)
			{
				return CertificateUsage.WEBHOOK.name() + ".global";
			}
			else
			{
				return CertificateUsage.WEBHOOK.name() + ".restricted";
			}
		}
		else
		{
			return usage.name();
		}
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("expiration", getExpiration());
		// The description follows getSubject's precedence. subjectName stays null unless the
		// webhook is restricted.
		map.put("description", getSubject().toOmschrijving());
		map.put("subjectName", getWebhookSubjectName());
		return map;
	}

	public CertificateUsage getUsage()
	{
		return usage;
	}

	public void setUsage(CertificateUsage usage)
	{
		this.usage = usage;
	}

	public LDAPDirectory getDirectory()
	{
		return directory;
	}

	public void setDirectory(LDAPDirectory directory)
	{
		this.directory = directory;
	}

	public ProvisionedSystem getSystem()
	{
		return system;
	}

	public void setSystem(ProvisionedSystem system)
	{
		this.system = system;
	}

	public Webhook getWebhook()
	{
		return webhook;
	}

	public void setWebhook(Webhook webhook)
	{
		this.webhook = webhook;
	}

	public LdapClient getLdapClient()
	{
		return ldapClient;
	}

	public void setLdapClient(LdapClient ldapClient)
	{
		this.ldapClient = ldapClient;
	}

	public Certificate getCertificate()
	{
		return certificate;
	}

	public void setCertificate(Certificate certificate)
	{
		this.certificate = certificate;
	}

	public Instant getExpiration()
	{
		return expiration;
	}

	public void setExpiration(Instant expiration)
	{
		this.expiration = expiration;
	}

	private boolean isExpired()
	{
		// Reads the current clock, so the same notice moves from expiresoon to hasexpired keys as
		// time passes.
		return expiration.isBefore(Instant.now());
	}

	/**
	 * @return Naam van de entiteit waartoe de webhook met het betreffende verlopen certificaat
	 * beperkt is, null als het geen webhook certificaat betreft of de webhook nergens toe
	 * beperkt is
	 */
	public String getWebhookSubjectName()
	{
		// Tries client, then directory, group and system, and returns the name of the first one
		// that is set.
		if (usage.equals(CertificateUsage.WEBHOOK))
		{
			if (webhook.getClient() != null)
			{
				return webhook.getClient().getName();
			}
			else if (webhook.getDirectory() != null)
			{
				return webhook.getDirectory().getName();
			}
			else if (webhook.getGroup() != null)
			{
				return webhook.getGroup().getName();
			}
			else if (webhook.getSystem() != null)
			{
				return webhook.getSystem().getName();
			}
		}
		return null;
	}
}
