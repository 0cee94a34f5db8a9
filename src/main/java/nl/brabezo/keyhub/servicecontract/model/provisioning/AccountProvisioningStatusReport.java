/*
 * Wraps a list of AccountProvisioningStatus values and answers summary questions about it. Each
 * question streams the list through the per-status checks.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class AccountProvisioningStatusReport extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty list. The constructor and setter below store the caller's list as given,
	 * and every query streams this field.
	 */
	private List<AccountProvisioningStatus> status = new ArrayList<>();

	public AccountProvisioningStatusReport()
	{

	}

	public AccountProvisioningStatusReport(List<AccountProvisioningStatus> status)
	{
		this.status = status;
	}

	public List<AccountProvisioningStatus> getStatus()
	{
		return status;
	}

	public void setStatus(List<AccountProvisioningStatus> status)
	{
		this.status = status;
	}

	/**
	 * allMatch is true on an empty stream. With no statuses, this method and isAllOk return true,
	 * while isAnyError and isAnyOk return false.
	 */
	public boolean isConfigurationRequired()
	{
		return status.stream().allMatch(s -> s.isConfigurationRequired());
	}

	public boolean isAnyError()
	{
		return status.stream().anyMatch(s -> s.isError());
	}

	public List<AccountProvisioningStatus> getAllErrorStatus()
	{
		// Builds a new list; the stored list is left unchanged.
		return status.stream().filter(s -> s.isError()).collect(Collectors.toList());
	}

	public boolean isAllOk()
	{
		return status.stream().allMatch(s -> s.isOk());
	}

	public boolean isAnyOk()
	{
		return status.stream().anyMatch(s -> s.isOk());
	}
}
