/*
 * Carries the system-wide configuration as one serializable bean. It holds password length,
 * session and authentication timeouts as Duration, audit periods as Period, certificates, group
 * references for approvals and fallback, branding and message text, license data and a default
 * license role. Apart from getters and setters, the only logic is the copy constructor. That
 * constructor builds fresh VaultRecoveryKey and KeyHubLicenseInfo objects through their own copy
 * constructors and shares every other referenced object with the source.
 */
package nl.brabezo.keyhub.servicecontract.model.config;

import java.time.Duration;
import java.time.Period;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.annotations.CertificateOnly;
import nl.brabezo.keyhub.servicecontract.model.auth.AccountLicenseRole;
import nl.brabezo.keyhub.servicecontract.model.certificate.Certificate;
import nl.brabezo.keyhub.servicecontract.model.group.GroupPrimer;
import nl.brabezo.keyhub.servicecontract.model.license.KeyHubLicenseInfo;

public class Settings extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Held as an int with no bound checked by the setter, so zero or negative values are stored as
	 * given.
	 */
	private int passwordMinLength;

	/**
	 * The three timeouts are time-based Duration values, while the audit fields below use the
	 * date-based Period of years, months and days.
	 */
	private Duration webSessionTimeout;

	private Duration passwordAuthTimeout;

	private Duration twoFactorAuthTimeout;

	/**
	 * One of only two references the copy constructor rebuilds rather than shares, so editing a
	 * copy's key leaves the source's key untouched.
	 */
	private VaultRecoveryKey vaultRecoveryKey;

	private String domain;

	private Certificate ldapServerCertificate;

	private String responsibleDisclosure;

	private KeyHubLicenseInfo licenseInfo;

	private boolean provisioningTracing;

	private String brandingLogo;

	private String maintenanceMessage;

	@CertificateOnly
	private Certificate idpCertificate;

	private String createGroupPlaceholder;

	/**
	 * The four GroupPrimer fields are passed to a copy as the same objects, so a change made
	 * through one Settings shows in the other.
	 */
	private GroupPrimer createGroupApproval;

	private GroupPrimer removeGroupApproval;

	private GroupPrimer enableTechAdminApproval;

	private GroupPrimer recoveryFallback;

	/**
	 * Period equality compares years, months and days separately, so Period.ofYears(1) and
	 * Period.ofMonths(12) are not equal even though they span the same time.
	 */
	private Period auditRecordRetention;

	private Period auditRecordPseudonymization;

	private AccountLicenseRole defaultLicenseRole;

	public Settings()
	{
	}

	/**
	 * Calls the source's getters without a check, so a null argument throws NullPointerException.
	 * Duration, Period and String values are immutable, so sharing them cannot let one object
	 * change the other. The certificates, group references and role are shared as they are.
	 */
	public Settings(Settings settings)
	{
		passwordMinLength = settings.getPasswordMinLength();
		webSessionTimeout = settings.getWebSessionTimeout();
		passwordAuthTimeout = settings.getPasswordAuthTimeout();
		twoFactorAuthTimeout = settings.getTwoFactorAuthTimeout();
		// A null key stays null; otherwise a new VaultRecoveryKey copies publicKey and
		// previousPrivateKey, so the copy owns its own key object.
		vaultRecoveryKey = settings.getVaultRecoveryKey() != null ? new VaultRecoveryKey(
			settings.getVaultRecoveryKey()) : null;
		domain = settings.getDomain();
		// Shared rather than rebuilt: after copying, both Settings point at the same Certificate
		// object, and the same holds for idpCertificate below.
		ldapServerCertificate = settings.getLdapServerCertificate();
		responsibleDisclosure = settings.getResponsibleDisclosure();
		// Same null check as the recovery key: a present license is rebuilt through
		// KeyHubLicenseInfo's copy constructor instead of being shared.
		licenseInfo =
			settings.getLicenseInfo() != null ? new KeyHubLicenseInfo(settings.getLicenseInfo()) : null;
		provisioningTracing = settings.isProvisioningTracing();
		brandingLogo = settings.getBrandingLogo();
		maintenanceMessage = settings.getMaintenanceMessage();
		idpCertificate = settings.getIdpCertificate();
		createGroupPlaceholder = settings.getCreateGroupPlaceholder();
		createGroupApproval = settings.getCreateGroupApproval();
		removeGroupApproval = settings.getRemoveGroupApproval();
		enableTechAdminApproval = settings.getEnableTechAdminApproval();
		recoveryFallback = settings.getRecoveryFallback();
		auditRecordRetention = settings.getAuditRecordRetention();
		auditRecordPseudonymization = settings.getAuditRecordPseudonymization();
		defaultLicenseRole = settings.getDefaultLicenseRole();
	}

	public int getPasswordMinLength()
	{
		return passwordMinLength;
	}

	public void setPasswordMinLength(int passwordMinLength)
	{
		this.passwordMinLength = passwordMinLength;
	}

	public Duration getWebSessionTimeout()
	{
		return webSessionTimeout;
	}

	public void setWebSessionTimeout(Duration webSessionTimeout)
	{
		this.webSessionTimeout = webSessionTimeout;
	}

	public Duration getPasswordAuthTimeout()
	{
		return passwordAuthTimeout;
	}

	public void setPasswordAuthTimeout(Duration passwordAuthTimeout)
	{
		this.passwordAuthTimeout = passwordAuthTimeout;
	}

	public Duration getTwoFactorAuthTimeout()
	{
		return twoFactorAuthTimeout;
	}

	public void setTwoFactorAuthTimeout(Duration twoFactorAuthTimeout)
	{
		this.twoFactorAuthTimeout = twoFactorAuthTimeout;
	}

	public VaultRecoveryKey getVaultRecoveryKey()
	{
		return vaultRecoveryKey;
	}

	public void setVaultRecoveryKey(VaultRecoveryKey vaultRecoveryKey)
	{
		this.vaultRecoveryKey = vaultRecoveryKey;
	}

	public String getDomain()
	{
		return domain;
	}

	public void setDomain(String domain)
	{
		this.domain = domain;
	}

	public Certificate getLdapServerCertificate()
	{
		return ldapServerCertificate;
	}

	public void setLdapServerCertificate(Certificate ldapServerCertificate)
	{
		this.ldapServerCertificate = ldapServerCertificate;
	}

	public String getResponsibleDisclosure()
	{
		return responsibleDisclosure;
	}

	public void setResponsibleDisclosure(String responsibleDisclosure)
	{
		this.responsibleDisclosure = responsibleDisclosure;
	}

	public KeyHubLicenseInfo getLicenseInfo()
	{
		return licenseInfo;
	}

	public void setLicenseInfo(KeyHubLicenseInfo licenseInfo)
	{
		this.licenseInfo = licenseInfo;
	}

	public boolean isProvisioningTracing()
	{
		return provisioningTracing;
	}

	public void setProvisioningTracing(boolean provisioningTracing)
	{
		this.provisioningTracing = provisioningTracing;
	}

	public String getBrandingLogo()
	{
		return brandingLogo;
	}

	public void setBrandingLogo(String brandingLogo)
	{
		this.brandingLogo = brandingLogo;
	}

	public String getMaintenanceMessage()
	{
		return maintenanceMessage;
	}

	public void setMaintenanceMessage(String maintenanceMessage)
	{
		this.maintenanceMessage = maintenanceMessage;
	}

	public Certificate getIdpCertificate()
	{
		return idpCertificate;
	}

	public void setIdpCertificate(Certificate idpCertificate)
	{
		this.idpCertificate = idpCertificate;
	}

	public String getCreateGroupPlaceholder()
	{
		return createGroupPlaceholder;
	}

	public void setCreateGroupPlaceholder(String createGroupPlaceholder)
	{
		this.createGroupPlaceholder = createGroupPlaceholder;
	}

	public GroupPrimer getCreateGroupApproval()
	{
		return createGroupApproval;
	}

	public void setCreateGroupApproval(GroupPrimer createGroupApproval)
	{
		this.createGroupApproval = createGroupApproval;
	}

	public GroupPrimer getRemoveGroupApproval()
	{
		return removeGroupApproval;
	}

	public void setRemoveGroupApproval(GroupPrimer removeGroupApproval)
	{
		this.removeGroupApproval = removeGroupApproval;
	}

	public GroupPrimer getEnableTechAdminApproval()
	{
		return enableTechAdminApproval;
	}

	public void setEnableTechAdminApproval(GroupPrimer enableTechAdminApproval)
	{
		this.enableTechAdminApproval = enableTechAdminApproval;
	}

	public GroupPrimer getRecoveryFallback()
	{
		return recoveryFallback;
	}

	public void setRecoveryFallback(GroupPrimer recoveryFallback)
	{
		this.recoveryFallback = recoveryFallback;
	}

	public Period getAuditRecordRetention()
	{
		return auditRecordRetention;
	}

	public void setAuditRecordRetention(Period auditRecordRetention)
	{
		this.auditRecordRetention = auditRecordRetention;
	}

	public Period getAuditRecordPseudonymization()
	{
		return auditRecordPseudonymization;
	}

	public void setAuditRecordPseudonymization(Period auditRecordPseudonymization)
	{
		this.auditRecordPseudonymization = auditRecordPseudonymization;
	}

	public AccountLicenseRole getDefaultLicenseRole()
	{
		return defaultLicenseRole;
	}

	public void setDefaultLicenseRole(AccountLicenseRole defaultLicenseRole)
	{
		this.defaultLicenseRole = defaultLicenseRole;
	}

}
