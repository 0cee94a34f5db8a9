package nl.brabezo.keyhub.model;

import java.net.URI;
import java.util.Date;

import nl.brabezo.cobra.restcontract.model.Link;

/**
 * A TOTP account on this device, stored by {@link nl.brabezo.keyhub.dao.PAccountDao}. An account
 * with a mobile URL is registered with its server for push 2FA requests under its device id.
 */
public class PAccount extends PAbstractEntiteit
{
	private static final long serialVersionUID = 1L;

	private Long id;

	private String self;

	private Date lastSynchronized;

	private String application;

	private String gebruikersnaam;

	private String totpSecret;

	private String deviceId;

	private String mobileUrl;

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	@Override
	public String getSelf()
	{
		return self;
	}

	@Override
	public void setSelf(String self)
	{
		this.self = self;
	}

	/**
	 * The link that the self text holds, or null without one.
	 */
	@Override
	public Link self()
	{
		return self == null ? null : Link.parseString(self);
	}

	@Override
	public String getSelfUrl()
	{
		Link link = self();
		URI href = link == null ? null : link.getHref();
		return href == null ? null : href.toString();
	}

	@Override
	public Date getLastSynchronized()
	{
		return lastSynchronized;
	}

	@Override
	public void setLastSynchronized(Date lastSynchronized)
	{
		this.lastSynchronized = lastSynchronized;
	}

	public String getApplication()
	{
		return application;
	}

	public void setApplication(String application)
	{
		this.application = application;
	}

	public String getGebruikersnaam()
	{
		return gebruikersnaam;
	}

	public void setGebruikersnaam(String gebruikersnaam)
	{
		this.gebruikersnaam = gebruikersnaam;
	}

	public String getTotpSecret()
	{
		return totpSecret;
	}

	public void setTotpSecret(String totpSecret)
	{
		this.totpSecret = totpSecret;
	}

	public String getDeviceId()
	{
		return deviceId;
	}

	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}

	public String getMobileUrl()
	{
		return mobileUrl;
	}

	public void setMobileUrl(String mobileUrl)
	{
		this.mobileUrl = mobileUrl;
	}
}
