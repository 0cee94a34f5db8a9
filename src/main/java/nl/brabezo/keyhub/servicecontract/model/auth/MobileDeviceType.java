package nl.brabezo.keyhub.servicecontract.model.auth;

/**
 * The platform of a registered mobile device.
 */
public enum MobileDeviceType
{
	ANDROID
}
