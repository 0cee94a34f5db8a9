/*
 * LDAP variant of AbstractProvisionedLDAP. It adds a fixed attribute-name list, a group id, a
 * password hashing scheme and a ProvisionNumberSequence reference.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(ProvisionedLDAP.class)
public class ProvisionedLDAP extends AbstractProvisionedLDAP
{
	private static final long serialVersionUID = 1L;

	/**
	 * Unmodifiable like the AD list, but with POSIX names such as uidNumber and gidNumber;
	 * changing it throws UnsupportedOperationException.
	 */
	public static final List<String> UNMODIFIABLE_ATTRIBUTES = Collections
		.unmodifiableList(Arrays.asList("objectClass", "cn", "uid", "uidNumber",
			"gidNumber", "homeDirectory", "userPassword", "sshPublicKey"));

	/**
	 * Primitive long, so it reads 0 when never set.
	 */
	private long gid;
	private LDAPPasswordHashingScheme hashingScheme;

	/**
	 * Holds a reference to a ProvisionNumberSequence, whose nextUID starts at 2000 by default.
	 */
	private ProvisionNumberSequence numbering;

	public long getGid()
	{
		return gid;
	}

	public void setGid(long gid)
	{
		this.gid = gid;
	}

	public LDAPPasswordHashingScheme getHashingScheme()
	{
		return hashingScheme;
	}

	public void setHashingScheme(LDAPPasswordHashingScheme hashingScheme)
	{
		this.hashingScheme = hashingScheme;
	}

	public ProvisionNumberSequence getNumbering()
	{
		return numbering;
	}

	public void setNumbering(ProvisionNumberSequence numbering)
	{
		this.numbering = numbering;
	}
}
