package nl.brabezo.keyhub.servicecontract.model.directory;

/**
 * Lists directory states, each with a fixed available flag; only ONLINE and DEGRADED report
 * isAvailable() as true.
 */
public enum AccountDirectoryStatus
{
	INIT_REQUIRED(false), ONLINE(true), DEGRADED(true), OFFLINE(false), DISABLED(false);

	private AccountDirectoryStatus(boolean available)
	{
		this.available = available;
	}

	private boolean available;

	public boolean isAvailable()
	{
		return available;
	}
}
