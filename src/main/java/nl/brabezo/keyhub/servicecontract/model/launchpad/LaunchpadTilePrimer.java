/*
 * Link-bearing primer for launchpad tiles, registered on the "/launchpadtile" resource and
 * declared as the primer for LaunchpadTile.
 */
package nl.brabezo.keyhub.servicecontract.model.launchpad;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.model.Linkable;

@OnResource("/launchpadtile")
@PrimerFor(LaunchpadTile.class)
public class LaunchpadTilePrimer extends Linkable
{
	private static final long serialVersionUID = 1L;
}
