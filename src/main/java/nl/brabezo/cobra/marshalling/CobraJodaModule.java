package nl.brabezo.cobra.marshalling;

import com.fasterxml.jackson.datatype.joda.JodaModule;

/**
 * Reads and writes the contract's Joda-Time fields.
 */
public class CobraJodaModule extends JodaModule
{
	private static final long serialVersionUID = 1L;
}
