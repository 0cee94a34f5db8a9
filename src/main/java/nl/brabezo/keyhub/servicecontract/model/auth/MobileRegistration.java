/*
 * Holds the body a device sends to register for push 2FA requests of one account. It has plain
 * fields with getters and setters, and no checks or defaults, so any field not set stays null. As
 * a NonLinkable it carries no links, and ContractTest expects it to be written as plain JSON
 * without a $type property, with the enum written by its name.
 */
package nl.brabezo.keyhub.servicecontract.model.auth;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

/**
 * Registers a device for push 2FA requests of one account: the account's TOTP secret, the device
 * and its push id.
 */
public class MobileRegistration extends NonLinkable
{

	// ============================================================
	// Constant fields
	// ============================================================

	private static final long serialVersionUID = 1L;

	// ============================================================
	// Post-construct fields
	// ============================================================

	private String secret;

	/**
	 * MobileDeviceType has the single constant ANDROID, so this is either ANDROID or null.
	 */
	private MobileDeviceType deviceType;

	private String deviceName;

	/**
	 * The id the server pushes to, kept apart from deviceId.
	 */
	private String devicePushId;

	private String deviceId;

	// ============================================================
	// Generated methods
	// ============================================================

	public String getSecret()
	{
		return secret;
	}

	public void setSecret(String secret)
	{
		this.secret = secret;
	}

	public MobileDeviceType getDeviceType()
	{
		return deviceType;
	}

	public void setDeviceType(MobileDeviceType deviceType)
	{
		this.deviceType = deviceType;
	}

	public String getDeviceName()
	{
		return deviceName;
	}

	public void setDeviceName(String deviceName)
	{
		this.deviceName = deviceName;
	}

	public String getDevicePushId()
	{
		return devicePushId;
	}

	public void setDevicePushId(String devicePushId)
	{
		this.devicePushId = devicePushId;
	}

	public String getDeviceId()
	{
		return deviceId;
	}

	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}
}
