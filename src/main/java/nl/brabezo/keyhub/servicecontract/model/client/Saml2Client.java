/*
 * Describes a SAML2 client application: metadata text, a metadata URL, a SubjectFormat, and a
 * string-to-string attribute map that starts empty. Its copy constructor accepts any
 * ClientApplication but carries over only the shared base fields.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import java.util.HashMap;
import java.util.Map;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(Saml2Client.class)
public class Saml2Client extends ClientApplication
{

	// ============================================================
	// Constant fields
	// ============================================================

	private static final long serialVersionUID = 1L;

	// ============================================================
	// Post-construct fields
	// ============================================================

	private String metadata;

	/**
	 * metadata and metadataUrl are separate strings: setting one neither fills nor clears the
	 * other.
	 */
	private String metadataUrl;

	private SubjectFormat subjectFormat;

	private Map<String, String> attributes = new HashMap<>();

	// ============================================================
	// Constructors
	// ============================================================

	public Saml2Client()
	{
	}

	/**
	 * Field initializers run after super(other), so metadata, metadataUrl and subjectFormat start
	 * null and attributes is a new empty HashMap, even when other is itself a Saml2Client.
	 */
	public Saml2Client(ClientApplication other)
	{
		super(other);
	}

	// ============================================================
	// Generated methods
	// ============================================================

	public String getMetadataUrl()
	{
		return metadataUrl;
	}

	public void setMetadataUrl(String metadataUrl)
	{
		this.metadataUrl = metadataUrl;
	}

	public String getMetadata()
	{
		return metadata;
	}

	public void setMetadata(String metadata)
	{
		this.metadata = metadata;
	}

	public SubjectFormat getSubjectFormat()
	{
		return subjectFormat;
	}

	public void setSubjectFormat(SubjectFormat subjectFormat)
	{
		this.subjectFormat = subjectFormat;
	}

	public Map<String, String> getAttributes()
	{
		return attributes;
	}

	public void setAttributes(Map<String, String> attributes)
	{
		this.attributes = attributes;
	}
}
