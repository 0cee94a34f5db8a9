/*
 * Two values that state whether access to a vault is held or not.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

public enum VaultAccessStatus
{
    HAS_ACCESS, NO_ACCESS
}
