/*
 * Holds the short form of a vault record: name, uuid, color and share end time, plus its link. The
 * copy constructor duplicates these fields from another primer. The natural order sorts first by
 * color and then by name.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import nl.brabezo.cobra.restcontract.annotation.IUnderResolver;
import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.model.Linkable;

@PrimerFor(VaultRecord.class)
@OnResource(under = Vault.class, value = "record", underResolver = IUnderResolver.UnderResolverType.PropertyUnderResolver)
public class VaultRecordPrimer extends Linkable implements Comparable<VaultRecordPrimer>
{
	private static final long serialVersionUID = 1L;

	private String name;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Instant shareEndTime;

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String uuid;

	/**
	 * Defaults to NONE, which compareTo ranks after every real color.
	 */
	private VaultRecordColor color = VaultRecordColor.NONE;

	public VaultRecordPrimer()
	{
	}

	/**
	 * The source must not be null. The link is copied only when the source has one, so a primer
	 * without a self link leaves this one unlinked.
	 */
	public VaultRecordPrimer(VaultRecordPrimer primer)
	{
		if (primer.self() != null)
		{
			setLink(primer.self());
		}

		setUuid(primer.getUuid());
		setName(primer.getName());
		setColor(primer.getColor());
		setShareEndTime(primer.getShareEndTime());
	}

	public String getUuid()
	{
		return uuid;
	}

	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public VaultRecordColor getColor()
	{
		return color;
	}

	public void setColor(VaultRecordColor color)
	{
		this.color = color;
	}

	public Instant getShareEndTime()
	{
		return shareEndTime;
	}

	public void setShareEndTime(Instant shareEndTime)
	{
		this.shareEndTime = shareEndTime;
	}

	@Override
	public int compareTo(VaultRecordPrimer primer)
	{
		// Color index puts NONE last. For example, GREEN has index 0 and NONE has index 10, so a
		// GREEN record named "beta" sorts before a NONE record named "alpha". Both colors must be
		// non-null.
		int colorCompare = Integer.compare(getColor().index(), primer.getColor().index());
		if (colorCompare != 0)
			return colorCompare;
		// Among records of the same color the order falls back to the name, ignoring case, so
		// "alpha" comes before "Beta". Both names must be non-null.
		return getName().compareToIgnoreCase(primer.getName());
	}

	@Override
	public String toOmschrijving()
	{
		return getName();
	}
}
