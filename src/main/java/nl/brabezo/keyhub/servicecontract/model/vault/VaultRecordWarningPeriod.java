package nl.brabezo.keyhub.servicecontract.model.vault;

import java.time.Period;

/**
 * Constants for the different periods before the end date at which an expiry warning
 * should be displayed.
 */
public enum VaultRecordWarningPeriod
{
	AT_EXPIRATION(Period.ZERO), TWO_WEEKS(Period.ofWeeks(2)), ONE_MONTH(Period.ofMonths(1)),
	TWO_MONTHS(Period.ofMonths(2)), THREE_MONTHS(Period.ofMonths(3)),
	/**
	 * NEVER carries a null period, so callers must exclude it before adding getPeriod to a date.
	 */
	SIX_MONTHS(Period.ofMonths(6)), NEVER(null);

	private Period period;

	private VaultRecordWarningPeriod(Period period)
	{
		this.period = period;
	}

	public Period getPeriod()
	{
		return period;
	}
}
