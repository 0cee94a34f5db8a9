package nl.brabezo.keyhub.servicecontract.model;

import nl.brabezo.cobra.restcontract.model.ILinkable;
import nl.brabezo.keyhub.servicecontract.model.certificate.CertificatePrimer;

/**
 * Interface voor alle relevante methodes voor een objecten die tls-mogelijkheden bieden en dus
 * certificaten kunnen bevatten met bijbehorende configuratie.
 */
public interface CertificateHolder extends ILinkable
{
	/**
	 * Implementations hold a TLS level and three separate certificate slots; nothing here ties a
	 * certificate to a particular level.
	 */
	void setTls(TLSLevel tls);

	TLSLevel getTls();

	void setTrustedCertificate(CertificatePrimer trustedCertificate);

	CertificatePrimer getTrustedCertificate();

	/**
	 * The failover certificate is set and read independently of the primary trusted certificate.
	 */
	void setFailoverTrustedCertificate(CertificatePrimer failoverTrustedCertificate);

	CertificatePrimer getFailoverTrustedCertificate();

	void setClientCertificate(CertificatePrimer clientCertificate);

	CertificatePrimer getClientCertificate();
}
