package nl.brabezo.cobra.restcontract.model;

import java.io.Serializable;

/**
 * A contract object with links, as held by {@link LinkableWrapper}.
 */
public interface ILinkable extends Serializable
{
}
