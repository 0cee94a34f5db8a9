/*
 * A request to change an application by joining a group. It adds a single vault-access flag to the
 * shared modification-request fields.
 */
package nl.brabezo.keyhub.servicecontract.model.request;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(ApplicationJoinGroupRequest.class)
public class ApplicationJoinGroupRequest extends AbstractApplicationModificationRequest
{
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to false when it is never set.
     */
    private boolean vaultAccess;

    public boolean isVaultAccess()
    {
        return vaultAccess;
    }

    public void setVaultAccess(boolean vaultAccess)
    {
        this.vaultAccess = vaultAccess;
    }

}
