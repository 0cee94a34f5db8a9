/*
 * Concrete AccountDirectory subclass for maintenance that adds no fields of its own.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

public class MaintenanceDirectory extends AccountDirectory
{
	private static final long serialVersionUID = 1L;
}
