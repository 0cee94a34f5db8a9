package nl.brabezo.keyhub.servicecontract.model.vault;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.util.Set;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

/**
 * One individual record of a vault, containing specific password information.
 */
@WriteScope(VaultRecord.class)
public class VaultRecord extends VaultRecordPrimer
{
	private static final long serialVersionUID = 1L;

	/**
	 * derived and types are read-only in the schema, so client input does not set them.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private boolean derived;

	private LocalDate endDate;

	/**
	 * The name of the uploaded file, if applicable.
	 */
	private String filename;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Set<VaultSecretType> types;

	/**
	 * The URL this password relates to, if applicable.
	 */
	private String url;

	/**
	 * The username for the account, if applicable.
	 */
	private String username;

	private VaultRecordWarningPeriod warningPeriod;

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public String getFilename()
	{
		return filename;
	}

	public void setFilename(String filename)
	{
		this.filename = filename;
	}

	public Set<VaultSecretType> getTypes()
	{
		return types;
	}

	public void setTypes(Set<VaultSecretType> types)
	{
		this.types = types;
	}

	public LocalDate getEndDate()
	{
		return endDate;
	}

	public void setEndDate(LocalDate endDate)
	{
		this.endDate = endDate;
	}

	public VaultRecordWarningPeriod getWarningPeriod()
	{
		return warningPeriod;
	}

	public void setWarningPeriod(VaultRecordWarningPeriod warningPeriod)
	{
		this.warningPeriod = warningPeriod;
	}

	public boolean isDerived()
	{
		return derived;
	}

	public void setDerived(boolean derived)
	{
		this.derived = derived;
	}

	/**
	 * Returns the expiry status of this record, based on the end date and warning
	 * period.
	 *
	 * @return The record expiry status.
	 */
	public VaultRecordExpiryStatus getExpiryStatus()
	{
		// If no end date is set or warnings are disabled, just return "ok"
		if (endDate == null || warningPeriod == VaultRecordWarningPeriod.NEVER)
		{
			// NEVER gives OK even for an end date in the past, while a null period still reaches
			// the EXPIRED check below.
			return VaultRecordExpiryStatus.OK;
		}

		// Check if record has expired, otherwise check if the record is within its
		// warning period
		if (!endDate.isAfter(LocalDate.now()))
		{
			// An end date equal to today already counts as expired, since only strictly later
			// dates pass.
			return VaultRecordExpiryStatus.EXPIRED;
		}
		else if (warningPeriod != null
			&& !endDate.isAfter(LocalDate.now().plus(warningPeriod.getPeriod())))
		{
			// WARN when the end date falls inside the period: with TWO_WEEKS, 14 days ahead warns
			// and 15 days ahead is OK. AT_EXPIRATION's zero period never warns, as such a date is
			// already EXPIRED.
			return VaultRecordExpiryStatus.WARN;
		}
		else
		{
			return VaultRecordExpiryStatus.OK;
		}
	}
}
