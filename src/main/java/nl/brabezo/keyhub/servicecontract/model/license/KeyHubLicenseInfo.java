/*
 * Holds the parsed contents of a license together with its evaluated status. Its collections are
 * kept non-null by initialisers and null-guarded setters, which lets getCustomerDomainsAsUri
 * iterate without checks. A copy constructor duplicates every field and gives the copy its own
 * collections. isCorrect checks that the required fields and paired limits are present, and isOK
 * reports whether the stored status is OK.
 */
package nl.brabezo.keyhub.servicecontract.model.license;

import java.net.URI;
import java.net.URISyntaxException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class KeyHubLicenseInfo extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Possible outcomes of evaluating a license. Only OK makes isOK return true.
	 */
	public enum LicenseStatus
	{
		OK,
		NOT_YET_VALID,
		EXPIRED,
		TERMINATED,
		SOFT_LIMIT_REACHED,
		HARD_LIMIT_REACHED,
		HARD_LIMIT_EXCEEDED,
		WRONG_DOMAIN,
		PRO_LIMIT_EXCEEDED,
		FEATURE_IN_USE
	}

	private int version;

	private String uuid;

	private String customerCompany;

	private String customerContact;

	/**
	 * Stays non-null, since setCustomerDomains swaps null for an empty list.
	 */
	private List<String> customerDomains = new ArrayList<>();

	private Instant issueTime;

	private Instant notBeforeTime;

	private Instant expirationTime;

	private Instant terminationTime;

	/**
	 * Boxed so that a missing limit can be null, which isCorrect checks against usersHardLimit.
	 */
	private Integer usersSoftLimit;

	private Integer usersHardLimit;

	private Integer usersProLimit;

	private List<String> details = new ArrayList<>();

	private Set<LicenseFeature> features = new HashSet<>();

	private String licenseKey;

	private String keyHubDomain;

	/**
	 * Stays null until set, and then isOK returns false.
	 */
	private LicenseStatus currentLicenseStatus;

	public KeyHubLicenseInfo()
	{
	}

	/**
	 * Copy constructor
	 */
	public KeyHubLicenseInfo(KeyHubLicenseInfo licenseInfo)
	{
		this.version = licenseInfo.version;
		this.uuid = licenseInfo.uuid;
		this.customerCompany = licenseInfo.customerCompany;
		this.customerContact = licenseInfo.customerContact;
		// Lists and the set are copied so that changes to the copy's collections do not reach the
		// source. The Instant, Integer and String fields are immutable, so sharing them is enough.
		this.customerDomains = new ArrayList<>(licenseInfo.customerDomains);
		this.issueTime = licenseInfo.issueTime;
		this.notBeforeTime = licenseInfo.notBeforeTime;
		this.expirationTime = licenseInfo.expirationTime;
		this.terminationTime = licenseInfo.terminationTime;
		this.usersSoftLimit = licenseInfo.usersSoftLimit;
		this.usersHardLimit = licenseInfo.usersHardLimit;
		this.usersProLimit = licenseInfo.usersProLimit;
		this.details = new ArrayList<>(licenseInfo.details);
		this.features = new HashSet<>(licenseInfo.features);
		this.licenseKey = licenseInfo.licenseKey;
		this.keyHubDomain = licenseInfo.keyHubDomain;
		this.currentLicenseStatus = licenseInfo.currentLicenseStatus;
	}

	public int getVersion()
	{
		return version;
	}

	public void setVersion(int version)
	{
		this.version = version;
	}

	public String getUuid()
	{
		return uuid;
	}

	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}

	public String getCustomerCompany()
	{
		return customerCompany;
	}

	public void setCustomerCompany(String customerCompany)
	{
		this.customerCompany = customerCompany;
	}

	public String getCustomerContact()
	{
		return customerContact;
	}

	public void setCustomerContact(String customerContact)
	{
		this.customerContact = customerContact;
	}

	public List<String> getCustomerDomains()
	{
		return customerDomains;
	}

	public void setCustomerDomains(List<String> customerDomains)
	{
		// Keeps the non-null rule that getCustomerDomainsAsUri depends on. Any other list is
		// stored by reference.
		if (customerDomains == null)
		{
			this.customerDomains = new ArrayList<>();
		}
		else
		{
			this.customerDomains = customerDomains;
		}
	}

	public Instant getIssueTime()
	{
		return issueTime;
	}

	public void setIssueTime(Instant issueTime)
	{
		this.issueTime = issueTime;
	}

	public Instant getNotBeforeTime()
	{
		return notBeforeTime;
	}

	public void setNotBeforeTime(Instant notBeforeTime)
	{
		this.notBeforeTime = notBeforeTime;
	}

	public Instant getExpirationTime()
	{
		return expirationTime;
	}

	public void setExpirationTime(Instant expirationTime)
	{
		this.expirationTime = expirationTime;
	}

	public Instant getTerminationTime()
	{
		return terminationTime;
	}

	public void setTerminationTime(Instant terminationTime)
	{
		this.terminationTime = terminationTime;
	}

	public Integer getUsersSoftLimit()
	{
		return usersSoftLimit;
	}

	public void setUsersSoftLimit(Integer usersSoftLimit)
	{
		this.usersSoftLimit = usersSoftLimit;
	}

	public Integer getUsersHardLimit()
	{
		return usersHardLimit;
	}

	public void setUsersHardLimit(Integer usersHardLimit)
	{
		this.usersHardLimit = usersHardLimit;
	}

	public Integer getUsersProLimit()
	{
		return usersProLimit;
	}

	public void setUsersProLimit(Integer usersProLimit)
	{
		this.usersProLimit = usersProLimit;
	}

	public List<String> getDetails()
	{
		return details;
	}

	public void setDetails(List<String> details)
	{
		if (details == null)
		{
			this.details = new ArrayList<>();
		}
		else
		{
			this.details = details;
		}
	}

	public Set<LicenseFeature> getFeatures()
	{
		return features;
	}

	public void setFeatures(Set<LicenseFeature> features)
	{
		if (features == null)
		{
			this.features = new HashSet<>();
		}
		else
		{
			this.features = features;
		}
	}

	public String getLicenseKey()
	{
		return licenseKey;
	}

	public void setLicenseKey(String licenseKey)
	{
		this.licenseKey = licenseKey;
	}

	public String getKeyHubDomain()
	{
		return keyHubDomain;
	}

	public void setKeyHubDomain(String keyHubDomain)
	{
		this.keyHubDomain = keyHubDomain;
	}

	public List<URI> getCustomerDomainsAsUri()
	{
		List<URI> result = new ArrayList<>();
		for (String value : getCustomerDomains())
		{
			try
			{
				if (value.contains("://"))
				{
					result.add(new URI(value));
				}
				else
				{
					result.add(new URI("https://" + value));
				}
			}
			catch (URISyntaxException e)
			{
				// One malformed domain aborts the whole conversion as an unchecked exception, and
				// no partial list is returned.
				throw new IllegalArgumentException(e);
			}
		}
		return result;
	}

	public LicenseStatus getCurrentLicenseStatus()
	{
		return currentLicenseStatus;
	}

	public void setCurrentLicenseStatus(LicenseStatus currentLicenseStatus)
	{
		this.currentLicenseStatus = currentLicenseStatus;
	}

	public boolean isOK()
	{
		// Calling equals on the constant means a null status gives false rather than an exception.
		return LicenseStatus.OK.equals(getCurrentLicenseStatus());
	}

	public boolean isCorrect()
	{
		// A termination time needs an expiration time, and a hard limit needs a soft limit. For
		// example, hard limit 100 with no soft limit fails, while both null pass. The version must
		// be at least 1.
		return getUuid() != null && getVersion() > 0 && getCustomerCompany() != null && getCustomerContact() != null
			   && getIssueTime() != null && getNotBeforeTime() != null
			   && (getTerminationTime() == null || getExpirationTime() != null)
			   && (getUsersHardLimit() == null || getUsersSoftLimit() != null);
	}
}
