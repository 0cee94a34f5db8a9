/*
 * Models an LDAP account directory. It holds connection settings (host, port, failover host and
 * TLS level), the bind DN and password, the base DN and search filter, a password-recovery mode,
 * stored attributes, and three certificate references exposed through the CertificateHolder
 * interface. createDefault gives a preset starting point. The dialect field defaults to
 * ACTIVE_DIRECTORY on every new instance, including those built with the plain constructor.
 */
package nl.brabezo.keyhub.servicecontract.model.directory;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;
import nl.brabezo.keyhub.servicecontract.annotations.CertificateOnly;
import nl.brabezo.keyhub.servicecontract.model.CertificateHolder;
import nl.brabezo.keyhub.servicecontract.model.TLSLevel;
import nl.brabezo.keyhub.servicecontract.model.certificate.CertificatePrimer;

@WriteScope(LDAPDirectory.class)
public class LDAPDirectory extends AccountDirectory implements CertificateHolder
{
	private static final long serialVersionUID = 1L;

	/**
	 * Create a default instance of the directory.
	 */
	public static LDAPDirectory createDefault()
	{
		// Sets type LDAP, TLS SECURE, active, port 389, rotating passwords DEFAULT_OFF and
		// password recovery DISABLED. Host, failover host, the DNs, the bind password, the search
		// filter and all certificates stay null for the caller to fill.
		LDAPDirectory directory = new LDAPDirectory();
		directory.setType(AccountDirectoryType.LDAP);
		directory.setTls(TLSLevel.SECURE);
		directory.setActive(true);
		directory.setPort(389);
		directory.setRotatingPassword(DirectoryRotatingPassword.DEFAULT_OFF);
		directory.setPasswordRecovery(LDAPDirectoryPasswordRecovery.DISABLED);

		return directory;
	}

	/**
	 * The only field here with an initializer, so it holds ACTIVE_DIRECTORY even when
	 * createDefault is not used.
	 */
	private LDAPDialect dialect = LDAPDialect.ACTIVE_DIRECTORY;

	private String host;

	/**
	 * An int, so it is 0 after the plain constructor; only createDefault sets a value, and setPort
	 * does no range check.
	 */
	private int port;

	private String failoverHost;

	/**
	 * getTls and setTls override CertificateHolder methods, as do the three certificate accessor
	 * pairs below.
	 */
	private TLSLevel tls;

	private String baseDN;

	private String searchBindDN;

	private String searchBindPassword;

	private String searchFilter;

	private LDAPDirectoryPasswordRecovery passwordRecovery;

	@CertificateOnly
	private CertificatePrimer trustedCertificate;

	@CertificateOnly
	private CertificatePrimer failoverTrustedCertificate;

	private CertificatePrimer clientCertificate;

	/**
	 * Held as one String with no parsing or validation in this class.
	 */
	private String attributesToStore;

	public LDAPDialect getDialect()
	{
		return dialect;
	}

	public void setDialect(LDAPDialect dialect)
	{
		this.dialect = dialect;
	}

	public String getHost()
	{
		return host;
	}

	public void setHost(String host)
	{
		this.host = host;
	}

	public int getPort()
	{
		return port;
	}

	public void setPort(int port)
	{
		this.port = port;
	}

	public String getFailoverHost()
	{
		return failoverHost;
	}

	public void setFailoverHost(String failoverHost)
	{
		this.failoverHost = failoverHost;
	}

	@Override
	public TLSLevel getTls()
	{
		return tls;
	}

	@Override
	public void setTls(TLSLevel tls)
	{
		this.tls = tls;
	}

	public String getBaseDN()
	{
		return baseDN;
	}

	public void setBaseDN(String baseDN)
	{
		this.baseDN = baseDN;
	}

	public String getSearchBindDN()
	{
		return searchBindDN;
	}

	public void setSearchBindDN(String searchBindDN)
	{
		this.searchBindDN = searchBindDN;
	}

	public String getSearchBindPassword()
	{
		return searchBindPassword;
	}

	public void setSearchBindPassword(String searchBindPassword)
	{
		this.searchBindPassword = searchBindPassword;
	}

	public String getSearchFilter()
	{
		return searchFilter;
	}

	public void setSearchFilter(String searchFilter)
	{
		this.searchFilter = searchFilter;
	}

	public LDAPDirectoryPasswordRecovery getPasswordRecovery()
	{
		return passwordRecovery;
	}

	public void setPasswordRecovery(LDAPDirectoryPasswordRecovery passwordRecovery)
	{
		this.passwordRecovery = passwordRecovery;
	}

	@Override
	public CertificatePrimer getTrustedCertificate()
	{
		return trustedCertificate;
	}

	@Override
	public void setTrustedCertificate(CertificatePrimer trustedCertificate)
	{
		this.trustedCertificate = trustedCertificate;
	}

	@Override
	public CertificatePrimer getFailoverTrustedCertificate()
	{
		return failoverTrustedCertificate;
	}

	@Override
	public void setFailoverTrustedCertificate(CertificatePrimer failoverTrustedCertificate)
	{
		this.failoverTrustedCertificate = failoverTrustedCertificate;
	}

	@Override
	public CertificatePrimer getClientCertificate()
	{
		return clientCertificate;
	}

	@Override
	public void setClientCertificate(CertificatePrimer clientCertificate)
	{
		this.clientCertificate = clientCertificate;
	}

	public String getAttributesToStore()
	{
		return attributesToStore;
	}

	public void setAttributesToStore(String attributesToStore)
	{
		this.attributesToStore = attributesToStore;
	}
}
