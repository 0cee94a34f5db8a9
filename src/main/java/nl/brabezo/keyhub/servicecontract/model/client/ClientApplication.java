/*
 * Abstract base for client applications that adds a last-modified time and two GroupPrimer
 * references, owner and technicalAdministrator, on top of ClientApplicationPrimer. The
 * OAuth2Client and Saml2Client subclasses pass any ClientApplication to the copy constructor to
 * build their own type while keeping this shared part.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;

public abstract class ClientApplication extends ClientApplicationPrimer
{

	// ============================================================
	// Constant fields
	// ============================================================

	private static final long serialVersionUID = 1L;

	// ============================================================
	// Pre-construct fields
	// ============================================================

	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private Instant lastModifiedAt;

	private GroupPrimer owner;

	private GroupPrimer technicalAdministrator;

	// ============================================================
	// Constructors
	// ============================================================

	public ClientApplication()
	{
	}

	/**
	 * Passes other to the ClientApplicationPrimer copy constructor, then copies this level's three
	 * fields by reference, so owner and technicalAdministrator point at the same objects as in
	 * other. other must be non-null, because its fields are read directly.
	 */
	public ClientApplication(ClientApplication other)
	{
		super(other);
		lastModifiedAt = other.lastModifiedAt;
		owner = other.owner;
		technicalAdministrator = other.technicalAdministrator;
	}

	// ============================================================
	// Generated methods
	// ============================================================

	public Instant getLastModifiedAt()
	{
		return lastModifiedAt;
	}

	public void setLastModifiedAt(Instant lastModifiedAt)
	{
		this.lastModifiedAt = lastModifiedAt;
	}

	public GroupPrimer getOwner()
	{
		return owner;
	}

	public void setOwner(GroupPrimer owner)
	{
		this.owner = owner;
	}

	public GroupPrimer getTechnicalAdministrator()
	{
		return technicalAdministrator;
	}

	public void setTechnicalAdministrator(GroupPrimer technicalAdministrator)
	{
		this.technicalAdministrator = technicalAdministrator;
	}
}
