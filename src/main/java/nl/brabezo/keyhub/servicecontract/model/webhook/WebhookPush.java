/*
 * Describes one audit event for delivery to a webhook: a sequence number, a timestamp and an
 * AuditRecordType, a security level, up to three free-text parameters, and references to the
 * entities involved. Each reference is a WebhookNameUuid, and fields for entities that play no
 * part in an event can stay null. It extends NonLinkable rather than Linkable, and WebhookDelivery
 * embeds it as its payload.
 */
package nl.brabezo.keyhub.servicecontract.model.webhook;

import java.time.Instant;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.model.audit.AuditRecordType;
import nl.brabezo.keyhub.servicecontract.model.auth.SecurityLevel;

public class WebhookPush extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive long, so an unset sequence number reads as 0 rather than null.
	 */
	private long seq;

	private Instant timestamp;

	/**
	 * Nothing in this class ties the event type to which of the references and parameters below
	 * are filled.
	 */
	private AuditRecordType type;

	/**
	 * Kept separate from account, so an event can carry both references at once.
	 */
	private WebhookNameUuid byParty;

	private WebhookNameUuid account;

	private WebhookNameUuid group;

	/**
	 * A second group reference next to group, for events that involve two groups.
	 */
	private WebhookNameUuid group2;

	private WebhookNameUuid groupClassification;

	private WebhookNameUuid directory;

	private WebhookNameUuid client;

	private WebhookNameUuid system;

	private WebhookNameUuid serviceAccount;

	private WebhookNameUuid certificate;

	private WebhookNameUuid vaultRecord;

	private WebhookNameUuid webhook;

	private WebhookNameUuid modificationRequest;

	/**
	 * May be null; nothing here gives it a default.
	 */
	private SecurityLevel securityLevel;

	/**
	 * The three parameters are untyped strings; this class gives them no meaning and does not
	 * check them.
	 */
	private String parameter1;

	private String parameter2;

	private String parameter3;

	/**
	 * Each getter and setter below only reads or writes its field, with no copying or validation.
	 */
	public long getSeq()
	{
		return seq;
	}

	public void setSeq(long seq)
	{
		this.seq = seq;
	}

	public Instant getTimestamp()
	{
		return timestamp;
	}

	public void setTimestamp(Instant timestamp)
	{
		this.timestamp = timestamp;
	}

	public AuditRecordType getType()
	{
		return type;
	}

	public void setType(AuditRecordType type)
	{
		this.type = type;
	}

	public WebhookNameUuid getByParty()
	{
		return byParty;
	}

	public void setByParty(WebhookNameUuid byParty)
	{
		this.byParty = byParty;
	}

	public WebhookNameUuid getAccount()
	{
		return account;
	}

	public void setAccount(WebhookNameUuid account)
	{
		this.account = account;
	}

	public WebhookNameUuid getGroup()
	{
		return group;
	}

	public void setGroup(WebhookNameUuid group)
	{
		this.group = group;
	}

	public WebhookNameUuid getGroup2()
	{
		return group2;
	}

	public void setGroup2(WebhookNameUuid group2)
	{
		this.group2 = group2;
	}

	public WebhookNameUuid getGroupClassification()
	{
		return groupClassification;
	}

	public void setGroupClassification(WebhookNameUuid groupClassification)
	{
		this.groupClassification = groupClassification;
	}

	public WebhookNameUuid getDirectory()
	{
		return directory;
	}

	public void setDirectory(WebhookNameUuid directory)
	{
		this.directory = directory;
	}

	public WebhookNameUuid getClient()
	{
		return client;
	}

	public void setClient(WebhookNameUuid client)
	{
		this.client = client;
	}

	public WebhookNameUuid getSystem()
	{
		return system;
	}

	public void setSystem(WebhookNameUuid system)
	{
		this.system = system;
	}

	public WebhookNameUuid getServiceAccount()
	{
		return serviceAccount;
	}

	public void setServiceAccount(WebhookNameUuid serviceAccount)
	{
		this.serviceAccount = serviceAccount;
	}

	public WebhookNameUuid getCertificate()
	{
		return certificate;
	}

	public void setCertificate(WebhookNameUuid certificate)
	{
		this.certificate = certificate;
	}

	public WebhookNameUuid getVaultRecord()
	{
		return vaultRecord;
	}

	public void setVaultRecord(WebhookNameUuid vaultRecord)
	{
		this.vaultRecord = vaultRecord;
	}

	public WebhookNameUuid getWebhook()
	{
		return webhook;
	}

	public void setWebhook(WebhookNameUuid webhook)
	{
		this.webhook = webhook;
	}

	public WebhookNameUuid getModificationRequest()
	{
		return modificationRequest;
	}

	public void setModificationRequest(WebhookNameUuid modificationRequest)
	{
		this.modificationRequest = modificationRequest;
	}

	public SecurityLevel getSecurityLevel()
	{
		return securityLevel;
	}

	public void setSecurityLevel(SecurityLevel securityLevel)
	{
		this.securityLevel = securityLevel;
	}

	public String getParameter1()
	{
		return parameter1;
	}

	public void setParameter1(String parameter1)
	{
		this.parameter1 = parameter1;
	}

	public String getParameter2()
	{
		return parameter2;
	}

	public void setParameter2(String parameter2)
	{
		this.parameter2 = parameter2;
	}

	public String getParameter3()
	{
		return parameter3;
	}

	public void setParameter3(String parameter3)
	{
		this.parameter3 = parameter3;
	}
}
