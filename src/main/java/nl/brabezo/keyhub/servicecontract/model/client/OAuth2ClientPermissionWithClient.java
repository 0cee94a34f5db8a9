/*
 * Extends OAuth2ClientPermission with an OAuth2Client field and lists OAuth2Client in @Embeds
 * beside ProvisionedSystemPrimer. toOmschrijving is inherited unchanged and reads only value,
 * forGroup and forSystem, so the client never appears in the label.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import nl.brabezo.cobra.restcontract.annotation.Embeds;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystemPrimer;

/**
 * OAuth2ClientPermission that also carries its OAuth2Client.
 */
@Embeds({ProvisionedSystemPrimer.class, OAuth2Client.class})
public class OAuth2ClientPermissionWithClient extends OAuth2ClientPermission
{

	// ============================================================
	// Constant fields
	// ============================================================

	private static final long serialVersionUID = 1L;

	// ============================================================
	// Pre-construct fields
	// ============================================================

	private OAuth2Client client;

	// ============================================================
	// Generated methods
	// ============================================================

	public OAuth2Client getClient()
	{
		return client;
	}

	public void setClient(OAuth2Client client)
	{
		this.client = client;
	}
}
