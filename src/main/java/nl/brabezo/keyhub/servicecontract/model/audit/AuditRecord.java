/*
 * Holds one audit log entry as returned by the REST contract: when it happened, its type, who
 * performed it, the objects it touched and up to three extra parameters. Every field is a plain
 * value set through its setter with no checks, so nothing here ties the record type to which of
 * the on* fields or parameters are filled. The serialization tooling builds instances through the
 * accessors, and the READ_ONLY schema marks mean clients only receive these values.
 */
package nl.brabezo.keyhub.servicecontract.model.audit;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.model.Linkable;
import nl.brabezo.keyhub.servicecontract.model.auth.SecurityLevel;

/**
 * The annotation binds the record to the /audit resource. In the OpenAPI schema, every field is
 * READ_ONLY, so it appears in responses and is not accepted as client input.
 */
@OnResource("/audit")
public class AuditRecord extends Linkable
{
	/**
	 * Java serialization checks this value when it reads an instance back. Changing it makes
	 * earlier serialized records unreadable.
	 */
	private static final long serialVersionUID = 1L;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Instant dateTime;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private AuditRecordType type;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String performedBy;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String onAccount;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String onGroup;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String onGroup2;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String onGroupClassification;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String onDirectory;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String onClient;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String onSystem;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String onServiceAccount;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String onCertificate;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String onVaultRecord;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String onWebhook;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private SecurityLevel securityLevel;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String parameter1;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String parameter2;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String parameter3;

	/**
	 * Each accessor reads or writes its field directly, with no validation or copying. Fields may
	 * be set in any order.
	 */
	public Instant getDateTime()
	{
		return dateTime;
	}

	public void setDateTime(Instant dateTime)
	{
		this.dateTime = dateTime;
	}

	public AuditRecordType getType()
	{
		return type;
	}

	public void setType(AuditRecordType type)
	{
		this.type = type;
	}

	public String getPerformedBy()
	{
		return performedBy;
	}

	public void setPerformedBy(String performedBy)
	{
		this.performedBy = performedBy;
	}

	public String getOnAccount()
	{
		return onAccount;
	}

	public void setOnAccount(String onAccount)
	{
		this.onAccount = onAccount;
	}

	public String getOnGroup()
	{
		return onGroup;
	}

	public void setOnGroup(String onGroup)
	{
		this.onGroup = onGroup;
	}

	public String getOnGroup2()
	{
		return onGroup2;
	}

	public void setOnGroup2(String onGroup2)
	{
		this.onGroup2 = onGroup2;
	}

	public String getOnGroupClassification()
	{
		return onGroupClassification;
	}

	public void setOnGroupClassification(String onGroupClassification)
	{
		this.onGroupClassification = onGroupClassification;
	}

	public String getOnDirectory()
	{
		return onDirectory;
	}

	public void setOnDirectory(String onDirectory)
	{
		this.onDirectory = onDirectory;
	}

	public String getOnClient()
	{
		return onClient;
	}

	public void setOnClient(String onClient)
	{
		this.onClient = onClient;
	}

	public String getOnSystem()
	{
		return onSystem;
	}

	public void setOnSystem(String onSystem)
	{
		this.onSystem = onSystem;
	}

	public String getOnServiceAccount()
	{
		return onServiceAccount;
	}

	public void setOnServiceAccount(String onServiceAccount)
	{
		this.onServiceAccount = onServiceAccount;
	}

	public String getOnCertificate()
	{
		return onCertificate;
	}

	public void setOnCertificate(String onCertificate)
	{
		this.onCertificate = onCertificate;
	}

	public String getOnVaultRecord()
	{
		return onVaultRecord;
	}

	public void setOnVaultRecord(String onVaultRecord)
	{
		this.onVaultRecord = onVaultRecord;
	}

	public String getOnWebhook()
	{
		return onWebhook;
	}

	public void setOnWebhook(String onWebhook)
	{
		this.onWebhook = onWebhook;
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
