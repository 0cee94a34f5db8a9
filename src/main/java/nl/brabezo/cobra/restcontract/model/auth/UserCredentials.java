/*
 * Carries what is known about a user at sign-on, from username and password to stored sessions,
 * OAuth2 tokens, remote identities, impersonation, client limits and extra attributes. Each static
 * factory fills one way of signing on and leaves every other field null, and setters fill the rest
 * afterwards. Only addOtherAttribute does more than store a value: it creates the attribute map on
 * first use.
 */
package nl.brabezo.cobra.restcontract.model.auth;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class UserCredentials implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String subject;

	private String username;

	/**
	 * Wachtwoord in platte tekst.
	 */
	private String password;

	/**
	 * Eenmalige OTP-token als aanwezig.
	 */
	private String otpToken;

	/**
	 * Het protocol-flow waar deze credentials door gecreerd zijn.
	 */
	private String protocolFlow;

	/**
	 * De key van een bestaande sessie om de staat van/een vertrouwen in de user te
	 * kunnen gebruiken.
	 */
	private String storedSessionId;

	/**
	 * Evt. IdP waarbij authenticatie heeft plaatsgevonden. Degenen die dit gebruiken
	 * definieren zelf de namen van IdP's.
	 */
	private String idp;

	/**
	 * Time of the earlier authentication; among the factories only forStoredSession sets it.
	 */
	private DateTime authTime;

	/**
	 * Een OAuth2 access token om de staat van/een vertrouwen in de user te kunnen
	 * gebruiken.
	 */
	private String oauth2Token;

	private VerifiedRemoteIdentity remoteIdentity;

	private String ipAddress;

	private String userAgent;

	/**
	 * Admin as user
	 */
	private String subjectToImpersonate;

	/**
	 * De oorspronkelijke clientId (bij een cascade flow)
	 */
	private String targetClientId;

	/**
	 * Benodigde informatie bij een user met impersonation_as_user_allowed.
	 * Dit betekent dat de gebruiker kan inloggen in alle clients waar hij bevoegd voor
	 * is.
	 */
	private List<String> allClientIds;

	/**
	 * De door de client opgelegde beperkingen aan een user-session.
	 */
	private UserSessionConstraints constraints;

	/**
	 * Extra user-credentials.
	 */
	private Map<String, String> otherAttributes;

	/**
	 * Held as plain strings with no parsing here; no factory sets either of them.
	 */
	private String webAuthnRequest;

	private String webAuthnResponse;

	/**
	 * Sets only username and password; subject, protocol flow and every other field stay null.
	 */
	public static UserCredentials forUsernamePassword(String username, String password)
	{
		UserCredentials result = new UserCredentials();
		result.setUsername(username);
		result.setPassword(password);
		return result;
	}

	/**
	 * Builds credentials for reusing an existing session from the subject, the session key and the
	 * time of the earlier authentication; username and password stay null.
	 */
	public static UserCredentials forStoredSession(String subject,
			String storedSessionId, DateTime authTime)
	{
		UserCredentials result = new UserCredentials();
		result.setSubject(subject);
		result.setStoredSessionId(storedSessionId);
		result.setAuthTime(authTime);
		return result;
	}

	/**
	 * Besides the token and target client, it sets protocolFlow to the literal OAUTH2, which no
	 * other factory sets.
	 */
	public static UserCredentials forOauth2Token(String oauth2Token, String targetClientId)
	{
		UserCredentials result = new UserCredentials();
		result.setOauth2Token(oauth2Token);
		result.setProtocolFlow("OAUTH2");
		result.setTargetClientId(targetClientId);
		return result;
	}

	/**
	 * Only the verified remote identity is set, so subject and username stay null until set
	 * separately.
	 */
	public static UserCredentials forRemoteIdentity(VerifiedRemoteIdentity remoteIdentity)
	{
		UserCredentials result = new UserCredentials();
		result.setRemoteIdentity(remoteIdentity);
		return result;
	}

	public String getSubject()
	{
		return subject;
	}

	public void setSubject(String subject)
	{
		this.subject = subject;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public String getOtpToken()
	{
		return otpToken;
	}

	public void setOtpToken(String otpToken)
	{
		this.otpToken = otpToken;
	}

	public String getStoredSessionId()
	{
		return storedSessionId;
	}

	public void setStoredSessionId(String ssoKey)
	{
		this.storedSessionId = ssoKey;
	}

	public String getIdp()
	{
		return idp;
	}

	public void setIdp(String idp)
	{
		this.idp = idp;
	}

	public DateTime getAuthTime()
	{
		return authTime;
	}

	public void setAuthTime(DateTime authTime)
	{
		this.authTime = authTime;
	}

	public String getOauth2Token()
	{
		return this.oauth2Token;
	}

	public void setOauth2Token(String oauth2Token)
	{
		this.oauth2Token = oauth2Token;
	}

	public VerifiedRemoteIdentity getRemoteIdentity()
	{
		return this.remoteIdentity;
	}

	public void setRemoteIdentity(VerifiedRemoteIdentity remoteIdentity)
	{
		this.remoteIdentity = remoteIdentity;
	}

	public String getIpAddress()
	{
		return ipAddress;
	}

	public void setIpAddress(String ipAddress)
	{
		this.ipAddress = ipAddress;
	}

	public String getUserAgent()
	{
		return userAgent;
	}

	public void setUserAgent(String userAgent)
	{
		this.userAgent = userAgent;
	}

	public String getSubjectToImpersonate()
	{
		return subjectToImpersonate;
	}

	public void setSubjectToImpersonate(String subjectToImpersonate)
	{
		this.subjectToImpersonate = subjectToImpersonate;
	}

	public String getProtocolFlow()
	{
		return protocolFlow;
	}

	public void setProtocolFlow(String protocolFlow)
	{
		this.protocolFlow = protocolFlow;
	}

	public String getTargetClientId()
	{
		return targetClientId;
	}

	public void setTargetClientId(String targetClientId)
	{
		this.targetClientId = targetClientId;
	}

	/**
	 * Null unless set; no empty list is created by default, so callers must check before
	 * iterating.
	 */
	public List<String> getAllClientIds()
	{
		return allClientIds;
	}

	public void setAllClientIds(List<String> allClientIds)
	{
		this.allClientIds = allClientIds;
	}

	/**
	 * Null unless set; no factory fills the session constraints.
	 */
	public UserSessionConstraints getConstraints()
	{
		return constraints;
	}

	public void setConstraints(UserSessionConstraints constraints)
	{
		this.constraints = constraints;
	}

	/**
	 * Null until setOtherAttributes or addOtherAttribute is called; the returned map is the stored
	 * one, so changes to it change these credentials.
	 */
	public Map<String, String> getOtherAttributes()
	{
		return otherAttributes;
	}

	public void setOtherAttributes(Map<String, String> otherAttributes)
	{
		this.otherAttributes = otherAttributes;
	}

	/**
	 * Adds one attribute and returns this object so calls can be chained:
	 * addOtherAttribute("a","1").addOtherAttribute("b","2") leaves a map of two entries. A
	 * repeated key replaces its earlier value.
	 */
	public UserCredentials addOtherAttribute(String key, String value)
	{
		// Creates a HashMap on first use, so the first add on fresh credentials does not fail on a
		// null map; a map set earlier through setOtherAttributes is reused and written into.
		if (this.otherAttributes == null)
		{
			this.otherAttributes = new HashMap<String, String>();
		}

		this.otherAttributes.put(key, value);

		return this;
	}

	public String getWebAuthnRequest()
	{
		return webAuthnRequest;
	}

	public void setWebAuthnRequest(String webAuthnRequest)
	{
		this.webAuthnRequest = webAuthnRequest;
	}

	public String getWebAuthnResponse()
	{
		return webAuthnResponse;
	}

	public void setWebAuthnResponse(String webAuthnResponse)
	{
		this.webAuthnResponse = webAuthnResponse;
	}

}
