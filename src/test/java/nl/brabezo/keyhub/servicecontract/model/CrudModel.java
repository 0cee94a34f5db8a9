package nl.brabezo.keyhub.servicecontract.model;

import nl.brabezo.cobra.restcontract.model.ILinkable;
import nl.brabezo.keyhub.servicecontract.annotations.CrudOperations;

import org.joda.time.DateTime;

/**
 * A model class of the KeyHub contract with CRUD operations and a Joda field, for the tests.
 */
@CrudOperations
public class CrudModel implements ILinkable
{
	private static final long serialVersionUID = 1L;

	public DateTime modified;
}
