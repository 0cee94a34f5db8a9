package nl.brabezo.cobra.restcontract.model;

import java.io.Serializable;

/**
 * Base of the contract's objects that carry no links.
 */
public abstract class NonLinkable implements Serializable
{
	private static final long serialVersionUID = 1L;
}
