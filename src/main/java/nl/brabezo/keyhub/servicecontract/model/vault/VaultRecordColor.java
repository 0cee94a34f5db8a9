package nl.brabezo.keyhub.servicecontract.model.vault;

public enum VaultRecordColor
{
	NONE, GREEN, RED, BLUE, DARK, PINK_LAVENDER, CRIMSON_RED, MIDDLE_YELLOW,
	ANDROID_GREEN, SAGE, ARTICHOKE;

	/**
	 * Returns the numeric index of this enum given the list of other values, where
	 * "none" is the last entry.
	 *
	 * @return The index of this enum value.
	 */
	public int index()
	{
		// NONE maps to values().length - 1 = 10, GREEN to 0 and ARTICHOKE to 9.
		return (this == NONE ? values().length : ordinal()) - 1;
	}
}
