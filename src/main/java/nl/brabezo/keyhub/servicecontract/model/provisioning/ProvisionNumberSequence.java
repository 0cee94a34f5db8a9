/*
 * Named, linkable number sequence exposed under /numberseq. It holds the next UID to use and an
 * account count, and its description text is its name.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import io.swagger.v3.oas.annotations.media.Schema;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.cobra.restcontract.model.Linkable;

@OnResource("/numberseq")
@WriteScope(ProvisionNumberSequence.class)
public class ProvisionNumberSequence extends Linkable
{

	private static final long serialVersionUID = 1L;

	private String name;

	/**
	 * A new sequence starts at 2000 unless a value is set.
	 */
	private long nextUID = 2000;
	
	/**
	 * READ_ONLY in the OpenAPI schema, so clients see this field as filled by the server even
	 * though a setter exists.
	 */
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private int accountCount;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public long getNextUID()
	{
		return nextUID;
	}

	public void setNextUID(long nextUID)
	{
		this.nextUID = nextUID;
	}

	public int getAccountCount()
	{
		return accountCount;
	}

	public void setAccountCount(int accountCount)
	{
		this.accountCount = accountCount;
	}

	@Override
	public String toOmschrijving()
	{
		return getName();
	}
}
