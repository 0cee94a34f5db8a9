package nl.brabezo.keyhub.servicecontract.model.auth;

/**
 * The kind of push message the server sends to a registered device: a 2FA request to answer, or
 * the removal of the account from the device.
 */
public enum PushMessageType
{
	TWOFAREQUEST,
	TWOFADELETE
}
