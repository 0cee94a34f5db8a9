/*
 * Summarizes a group's audit state as a non-linkable value: account and manager counts, their
 * disabled counterparts, vault-record counts and two audit dates. All accessors store and return
 * values without computing anything.
 */
package nl.brabezo.keyhub.servicecontract.model.group;

import java.time.LocalDate;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class GroupAuditingInfo extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The counts are primitive longs, so they read 0 rather than null until set. No setter rejects
	 * negative values.
	 */
	private long nrAccounts;

	private long nrManagers;

	private long nrDisabledAccounts;

	private long nrDisabledManagers;

	/**
	 * Both dates are null until set, so a caller must handle a group that has no due date or has
	 * never been audited.
	 */
	private LocalDate auditDueDate;

	private LocalDate lastAuditDate;

	/**
	 * These two vault counts are stored independently of each other and of the account counts.
	 * Nothing here keeps them consistent.
	 */
	private long nrExpiredVaultRecords;

	private long nrVaultRecordsWithEndDate;

	public long getNrManagers()
	{
		return nrManagers;
	}

	public void setNrManagers(long nrManagers)
	{
		this.nrManagers = nrManagers;
	}

	public long getNrAccounts()
	{
		return nrAccounts;
	}

	public void setNrAccounts(long nrAccounts)
	{
		this.nrAccounts = nrAccounts;
	}

	public long getNrDisabledManagers()
	{
		return nrDisabledManagers;
	}

	public void setNrDisabledManagers(long nrDisabledManagers)
	{
		this.nrDisabledManagers = nrDisabledManagers;
	}

	public long getNrDisabledAccounts()
	{
		return nrDisabledAccounts;
	}

	public void setNrDisabledAccounts(long nrDisabledAccounts)
	{
		this.nrDisabledAccounts = nrDisabledAccounts;
	}

	public LocalDate getAuditDueDate()
	{
		return auditDueDate;
	}

	public void setAuditDueDate(LocalDate auditDueDate)
	{
		this.auditDueDate = auditDueDate;
	}

	public LocalDate getLastAuditDate()
	{
		return lastAuditDate;
	}

	public void setLastAuditDate(LocalDate lastAuditDate)
	{
		this.lastAuditDate = lastAuditDate;
	}

	public long getNrExpiredVaultRecords()
	{
		return nrExpiredVaultRecords;
	}

	public void setNrExpiredVaultRecords(long nrExpiredVaultRecords)
	{
		this.nrExpiredVaultRecords = nrExpiredVaultRecords;
	}

	public long getNrVaultRecordsWithEndDate()
	{
		return nrVaultRecordsWithEndDate;
	}

	public void setNrVaultRecordsWithEndDate(long nrVaultRecordsWithEndDate)
	{
		this.nrVaultRecordsWithEndDate = nrVaultRecordsWithEndDate;
	}

}
