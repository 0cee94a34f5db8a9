/*
 * Declares what every persisted entity subclass must provide: a self reference as a string, as a
 * URL and as a Link, plus a last-synchronized date it can read and set.
 */
package nl.brabezo.keyhub.model;

import java.io.Serializable;
import java.util.Date;

import nl.brabezo.cobra.restcontract.model.Link;

public abstract class PAbstractEntiteit implements Serializable
{
	public abstract Date getLastSynchronized();

	public abstract String getSelf();

	public abstract String getSelfUrl();

	public abstract Link self();

	public abstract void setLastSynchronized(Date lastSynchronized);

	public abstract void setSelf(String self);

}
