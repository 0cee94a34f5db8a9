package nl.brabezo.cobra.marshalling;

import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

/**
 * Reads and writes the contract's java.time fields through jackson-datatype-jsr310's module.
 */
public class CobraJacksonModule extends SimpleModule
{
	private static final long serialVersionUID = 1L;

	@Override
	public void setupModule(SetupContext context)
	{
		super.setupModule(context);
		new JavaTimeModule().setupModule(context);
	}
}
