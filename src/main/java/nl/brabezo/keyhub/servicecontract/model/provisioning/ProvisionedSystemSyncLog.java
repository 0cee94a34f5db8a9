package nl.brabezo.keyhub.servicecontract.model.provisioning;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;

/**
 * Linkable log entry placed as "synclog" under ProvisionedSystem, resolved by property. It holds a
 * creation instant, the log text, and counts of modifications and errors. Every field is marked
 * READ_ONLY in the OpenAPI schema, while setters remain for code that fills it.
 */
@OnResource(under = ProvisionedSystem.class, value = "synclog", underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver)
@WriteScope(ProvisionedSystemSyncLog.class)
public class ProvisionedSystemSyncLog extends Linkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * This annotation applies to createdAt; the blank line does not separate them.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)

	private Instant createdAt;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String log;

	/**
	 * Plain int counts that default to 0 when unset.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private int modifications;
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private int errors;

	public Instant getCreatedAt()
	{
		return createdAt;
	}

	public void setCreatedAt(Instant createdAt)
	{
		this.createdAt = createdAt;
	}

	public String getLog()
	{
		return log;
	}

	public void setLog(String log)
	{
		this.log = log;
	}

	public int getModifications()
	{
		return modifications;
	}

	public void setModifications(int modifications)
	{
		this.modifications = modifications;
	}

	public int getErrors()
	{
		return errors;
	}

	public void setErrors(int errors)
	{
		this.errors = errors;
	}

	@Override
	public String toOmschrijving()
	{
		// Returns the ISO-8601 text of Instant.toString. createdAt must be set, or this call
		// throws NullPointerException.
		return createdAt.toString();
	}
}
