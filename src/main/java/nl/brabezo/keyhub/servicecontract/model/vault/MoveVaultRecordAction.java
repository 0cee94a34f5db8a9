/*
 * Names the three operations a MoveVaultRecord can request; MOVE is its default.
 */
package nl.brabezo.keyhub.servicecontract.model.vault;

public enum MoveVaultRecordAction
{
	MOVE, COPY, SHARE
}
