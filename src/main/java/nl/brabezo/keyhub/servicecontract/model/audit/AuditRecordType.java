/*
 * Defines every kind of audit record as an enum constant and attaches to each a once-per-day flag
 * plus the model classes that may or must accompany a record of that kind. Each constant hands its
 * flag and two class sets, built by the private varargs helpers, to the constructor. The
 * constructor makes both sets unmodifiable and precomputes their union. Callers read the flag and
 * the three sets through getters. The static getTypesNotForDailyUse filter walks values() to
 * collect the constants whose flag is false.
 */
package nl.brabezo.keyhub.servicecontract.model.audit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nl.brabezo.keyhub.servicecontract.model.auth.Account;
import nl.brabezo.keyhub.servicecontract.model.certificate.Certificate;
import nl.brabezo.keyhub.servicecontract.model.client.ClientApplication;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectory;
import nl.brabezo.keyhub.servicecontract.model.group.Group;
import nl.brabezo.keyhub.servicecontract.model.group.GroupClassification;
import nl.brabezo.keyhub.servicecontract.model.provisioning.ProvisionedSystem;
import nl.brabezo.keyhub.servicecontract.model.request.ModificationRequest;
import nl.brabezo.keyhub.servicecontract.model.serviceaccount.ServiceAccount;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;
import nl.brabezo.keyhub.servicecontract.model.webhook.Webhook;

/**
 * Constants are kept in declaration order, which is what values() and therefore
 * getTypesNotForDailyUse return. Every constant passes three arguments: the daily flag, then the
 * optional classes, then the required classes. That is the constructor's parameter order, not the
 * order of the getters.
 */
public enum AuditRecordType
{
	/**
	 * Both account-level two-factor constants require only the Account class and declare no
	 * optional context, so getContext returns the same single class as getRequiredContext.
	 */
	ACCOUNT_2FA_DISABLED(false, optional(), required(Account.class)),
	ACCOUNT_2FA_ENABLED(false, optional(), required(Account.class)),
	ACCOUNT_ADDED_TO_GROUP(false, optional(), required(Account.class, Group.class)),
	ACCOUNT_CREATED(false, optional(), required(Account.class, AccountDirectory.class)),
	/**
	 * The flag is true here, so isDailyUse reports this constant as once-per-day and
	 * getTypesNotForDailyUse leaves it out; the same holds for the other ACCOUNT_ provisioning
	 * constants set to true below.
	 */
	ACCOUNT_DEPROVISIONED(true, optional(), required(Account.class, ProvisionedSystem.class)),
	ACCOUNT_DISABLED(false, optional(), required(Account.class, AccountDirectory.class)),
	ACCOUNT_ENABLED(false, optional(), required(Account.class, AccountDirectory.class)),
	/**
	 * ACCOUNT_GROUP_ACTIVATED is once-per-day while ACCOUNT_GROUP_ACTIVATION_REASON on the next
	 * line, with identical context, is not, so getTypesNotForDailyUse returns only the second of
	 * the two.
	 */
	ACCOUNT_GROUP_ACTIVATED(true, optional(), required(Account.class, Group.class)),
	ACCOUNT_GROUP_ACTIVATION_REASON(false, optional(), required(Account.class, Group.class)),
	/**
	 * The required set holds three classes here; wrapping the argument list across lines has no
	 * effect on the set that is built.
	 */
	ACCOUNT_GROUP_DEPROVISIONED(true, optional(), required(Account.class, Group.class,
		ProvisionedSystem.class)),
	ACCOUNT_GROUP_PROVISIONED(true, optional(), required(Account.class, Group.class, ProvisionedSystem.class)),
	/**
	 * This record is only added to the audit trail once per day to limit the
	 * amount of noise.
	 */
	ACCOUNT_LOGIN(true, optional(Account.class,
		AccountDirectory.class,
		ClientApplication.class), required()),
	/**
	 * Same optional context as ACCOUNT_LOGIN but with the flag false, so failed logins are not
	 * limited to one per day. With nothing required, a record of this kind may carry any subset of
	 * the three optional classes, including none.
	 */
	ACCOUNT_LOGIN_FAILED(false, optional(Account.class,
		AccountDirectory.class,
		ClientApplication.class), required()),
	ACCOUNT_MODIFIED_FOR_GROUP(false, optional(), required(Account.class, Group.class)),
	ACCOUNT_PASSWORD_CHANGED(false, optional(), required(Account.class, AccountDirectory.class)),
	ACCOUNT_PROVISIONED(true, optional(), required(Account.class, ProvisionedSystem.class)),
	ACCOUNT_PROVISIONING_DESTROYED(true, optional(), required(Account.class, ProvisionedSystem.class)),
	ACCOUNT_PROVISIONING_INITED(true, optional(), required(Account.class, ProvisionedSystem.class)),
	ACCOUNT_PROVISIONING_SETUP(true, optional(), required(Account.class, ProvisionedSystem.class)),
	ACCOUNT_REMOVED(false, optional(), required(Account.class, AccountDirectory.class)),
	ACCOUNT_REMOVED_FROM_GROUP(false, optional(), required(Account.class, Group.class)),
	ACCOUNT_REREGISTERED(false, optional(), required(Account.class, AccountDirectory.class)),
	ACCOUNT_SSH_PUBLIC_KEY_MODIFIED(false, optional(), required(Account.class)),
	/**
	 * Mixed case: ClientApplication must be present while Account and Group may be, so getContext
	 * for this constant yields three classes, one of them required.
	 */
	ACCOUNT_TOKEN_SIGNED(true, optional(Account.class, Group.class), required(ClientApplication.class)),
	ACCOUNT_TOTP_OFFSET_CHANGED(false, optional(), required(Account.class)),
	/**
	 * Nothing is required and two classes are optional, so the required set is empty and
	 * getContext holds the same classes as getOptionalContext.
	 */
	ACCOUNT_VAULT_UNLOCKED(true, optional(Account.class, ClientApplication.class), required()),
	ADD_GROUP_ADMIN_ACCEPTED(false, optional(), required(Account.class, Group.class,
		ModificationRequest.class)),
	ADD_GROUP_ADMIN_DECLINED(false, optional(), required(Account.class, Group.class,
		ModificationRequest.class)),
	ADD_GROUP_ADMIN_REQUESTED(false, optional(), required(Account.class, Group.class,
		ModificationRequest.class)),
	/**
	 * Both helpers are called with no arguments, so each returns an empty set and getContext is
	 * empty too; records of this kind carry no model context.
	 */
	AUDITOR_EXPORT_GENERATED(false, optional(), required()),
	CERTIFICATE_CREATED(false, optional(), required(Certificate.class)),
	CERTIFICATE_MODIFIED(false, optional(), required(Certificate.class)),
	CERTIFICATE_REMOVED(false, optional(), required(Certificate.class)),
	CLIENT_ADDED_TO_GROUP(false, optional(), required(Group.class, ClientApplication.class)),
	CLIENT_CREATED(false, optional(), required(Group.class, ClientApplication.class)),
	CLIENT_MODIFIED(false, optional(), required(Group.class, ClientApplication.class)),
	CLIENT_MODIFIED_FOR_GROUP(false, optional(), required(Group.class, ClientApplication.class)),
	/**
	 * Group and ProvisionedSystem are both optional here, so a permission record may name either,
	 * both or neither, while ClientApplication is required.
	 */
	CLIENT_PERMISSION_GRANTED(false, optional(Group.class,
		ProvisionedSystem.class), required(ClientApplication.class)),
	CLIENT_PERMISSION_REVOKED(false, optional(Group.class,
		ProvisionedSystem.class), required(ClientApplication.class)),
	CLIENT_REMOVED(false, optional(), required(Group.class, ClientApplication.class)),
	CLIENT_REMOVED_FROM_GROUP(false, optional(), required(Group.class, ClientApplication.class)),
	/**
	 * The create-group request family requires an Account and a ModificationRequest but no Group
	 * class.
	 */
	CREATE_GROUP_ACCEPTED(false, optional(), required(Account.class, ModificationRequest.class)),
	CREATE_GROUP_DECLINED(false, optional(), required(Account.class, ModificationRequest.class)),
	CREATE_GROUP_REQUESTED(false, optional(), required(Account.class, ModificationRequest.class)),
	/**
	 * Four required classes. Because toSet builds a HashSet, the order in which the classes are
	 * listed does not affect the resulting set or its equality with another constant's set.
	 */
	CREATE_SERVICE_ACCOUNT_ACCEPTED(false, optional(), required(Account.class, Group.class,
		ProvisionedSystem.class, ModificationRequest.class)),
	CREATE_SERVICE_ACCOUNT_DECLINED(false, optional(), required(Account.class, Group.class,
		ProvisionedSystem.class, ModificationRequest.class)),
	CREATE_SERVICE_ACCOUNT_REQUESTED(false, optional(), required(Account.class, Group.class,
		ProvisionedSystem.class, ModificationRequest.class)),
	DIRECTORY_CREATED(false, optional(), required(AccountDirectory.class)),
	DIRECTORY_HELPDESK_MODIFIED(false, optional(), required(AccountDirectory.class, Group.class)),
	DIRECTORY_MODIFIED(false, optional(), required(AccountDirectory.class)),
	DIRECTORY_REMOVED(false, optional(), required(AccountDirectory.class)),
	DISABLE_2FA_ACCEPTED(false, optional(), required(Account.class, ModificationRequest.class)),
	DISABLE_2FA_DECLINED(false, optional(), required(Account.class, ModificationRequest.class)),
	DISABLE_2FA_REQUESTED(false, optional(), required(Account.class, ModificationRequest.class)),
	ENABLE_TECHNICAL_ADMINISTRATION_ACCEPTED(false, optional(), required(Account.class,
		Group.class, ModificationRequest.class)),
	ENABLE_TECHNICAL_ADMINISTRATION_DECLINED(false, optional(), required(Account.class,
		Group.class, ModificationRequest.class)),
	ENABLE_TECHNICAL_ADMINISTRATION_REQUESTED(false, optional(), required(Account.class,
		Group.class, ModificationRequest.class)),
	EXTENDED_ACCESS_ACCEPTED(false, optional(), required(Account.class, Group.class,
		ModificationRequest.class)),
	EXTENDED_ACCESS_DECLINED(false, optional(), required(Account.class, Group.class,
		ModificationRequest.class)),
	EXTENDED_ACCESS_REQUESTED(false, optional(), required(Account.class, Group.class,
		ModificationRequest.class)),
	GRANT_ACCESS_ACCEPTED(false, optional(), required(Account.class, Group.class,
		ModificationRequest.class)),
	GRANT_ACCESS_DECLINED(false, optional(), required(Account.class, Group.class,
		ModificationRequest.class)),
	GRANT_ACCESS_REQUESTED(false, optional(), required(Account.class, Group.class,
		ModificationRequest.class)),
	GRANT_APPLICATION_ACCEPTED(false, optional(), required(Account.class, Group.class,
		ClientApplication.class, ModificationRequest.class)),
	GRANT_APPLICATION_DECLINED(false, optional(), required(Account.class, Group.class,
		ClientApplication.class, ModificationRequest.class)),
	GRANT_APPLICATION_REQUESTED(false, optional(), required(Account.class, Group.class,
		ClientApplication.class, ModificationRequest.class)),
	/**
	 * Like CLIENT_PERMISSION_GRANTED, this family leaves Group and ProvisionedSystem optional. It
	 * adds Account and ModificationRequest to the required ClientApplication, giving a union of
	 * five classes.
	 */
	GRANT_CLIENT_PERMISSION_ACCEPTED(false, optional(Group.class,
		ProvisionedSystem.class), required(Account.class, ClientApplication.class, ModificationRequest.class)),
	GRANT_CLIENT_PERMISSION_DECLINED(false, optional(Group.class,
		ProvisionedSystem.class), required(Account.class, ClientApplication.class, ModificationRequest.class)),
	GRANT_CLIENT_PERMISSION_REQUESTED(false, optional(Group.class,
		ProvisionedSystem.class), required(Account.class, ClientApplication.class, ModificationRequest.class)),
	GRANT_GROUP_ON_SYSTEM_ACCEPTED(false, optional(),
		required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	GRANT_GROUP_ON_SYSTEM_DECLINED(false, optional(),
		required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	GRANT_GROUP_ON_SYSTEM_REQUESTED(false, optional(),
		required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	GRANT_SERVICE_ACCOUNT_GROUP_ACCEPTED(false, optional(),
		required(Account.class, ProvisionedSystem.class, ModificationRequest.class, ServiceAccount.class)),
	GRANT_SERVICE_ACCOUNT_GROUP_DECLINED(false, optional(),
		required(Account.class, ProvisionedSystem.class, ModificationRequest.class, ServiceAccount.class)),
	GRANT_SERVICE_ACCOUNT_GROUP_REQUESTED(false, optional(),
		required(Account.class, ProvisionedSystem.class, ModificationRequest.class, ServiceAccount.class)),
	GROUP_AUDIT_CREATED(false, optional(), required(Group.class)),
	GROUP_AUDIT_REQUESTED(false, optional(), required(Group.class)),
	/**
	 * GROUP_CLASSIFICATION_ASSIGNED is the only classification constant that also requires a
	 * Group; the following three require only GroupClassification.
	 */
	GROUP_CLASSIFICATION_ASSIGNED(false, optional(), required(Group.class, GroupClassification.class)),
	GROUP_CLASSIFICATION_CREATED(false, optional(), required(GroupClassification.class)),
	GROUP_CLASSIFICATION_MODIFIED(false, optional(), required(GroupClassification.class)),
	GROUP_CLASSIFICATION_REMOVED(false, optional(), required(GroupClassification.class)),
	GROUP_CREATED(false, optional(), required(Group.class)),
	GROUP_MODIFIED(false, optional(), required(Group.class)),
	/**
	 * The four GROUP_ON_SYSTEM_ constants require only ProvisionedSystem and all carry the flag
	 * false, including the provisioned and deprovisioned ones.
	 */
	GROUP_ON_SYSTEM_CREATED(false, optional(), required(ProvisionedSystem.class)),
	GROUP_ON_SYSTEM_DEPROVISIONED(false, optional(), required(ProvisionedSystem.class)),
	GROUP_ON_SYSTEM_PROVISIONED(false, optional(), required(ProvisionedSystem.class)),
	GROUP_ON_SYSTEM_REMOVED(false, optional(), required(ProvisionedSystem.class)),
	GROUP_REMOVED(false, optional(), required(Group.class)),
	/**
	 * The INTERNAL_ACCOUNT_ constants share the Account and AccountDirectory context used by
	 * ACCOUNT_CREATED and the other directory-bound account constants.
	 */
	INTERNAL_ACCOUNT_ACTIVATED(false, optional(), required(Account.class, AccountDirectory.class)),
	INTERNAL_ACCOUNT_CREATED(false, optional(), required(Account.class, AccountDirectory.class)),
	INTERNAL_ACCOUNT_MODIFIED(false, optional(), required(Account.class, AccountDirectory.class)),
	INTERNAL_ACCOUNT_REMOVED(false, optional(), required(Account.class, AccountDirectory.class)),
	JOIN_GROUP_ACCEPTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	JOIN_GROUP_DECLINED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	JOIN_GROUP_REQUESTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	JOIN_VAULT_ACCEPTED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	JOIN_VAULT_DECLINED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	JOIN_VAULT_REQUESTED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	/**
	 * Another constant with empty required and optional sets, like AUDITOR_EXPORT_GENERATED, so
	 * all three context getters return empty sets for it.
	 */
	LICENSE_KEY_UPLOADED(false, optional(), required()),
	PROVISIONED_SYSTEM_ADDED_TO_GROUP(false, optional(), required(Group.class, ProvisionedSystem.class)),
	PROVISIONED_SYSTEM_CREATED(false, optional(), required(Group.class, ProvisionedSystem.class)),
	PROVISIONED_SYSTEM_MODIFIED(false, optional(), required(Group.class, ProvisionedSystem.class)),
	PROVISIONED_SYSTEM_MODIFIED_FOR_GROUP(false, optional(), required(Group.class, ProvisionedSystem.class)),
	PROVISIONED_SYSTEM_REMOVED(false, optional(), required(Group.class, ProvisionedSystem.class)),
	PROVISIONED_SYSTEM_REMOVED_FROM_GROUP(false, optional(), required(Group.class, ProvisionedSystem.class)),
	PROVISIONED_SYSTEM_UNKNOWN_ACCOUNT_DESTROYED(false, optional(),
		required(Group.class, ProvisionedSystem.class)),
	REMOVE_GROUP_ACCEPTED(false, optional(), required(Account.class, Group.class,
		ModificationRequest.class)),
	REMOVE_GROUP_DECLINED(false, optional(), required(Account.class, Group.class,
		ModificationRequest.class)),
	REMOVE_GROUP_REQUESTED(false, optional(), required(Account.class, Group.class,
		ModificationRequest.class)),
	REMOVE_PROVISIONED_SYSTEM_ACCEPTED(false, optional(), required(Account.class, Group.class,
		ProvisionedSystem.class, ModificationRequest.class)),
	REMOVE_PROVISIONED_SYSTEM_DECLINED(false, optional(), required(Account.class, Group.class,
		ProvisionedSystem.class, ModificationRequest.class)),
	REMOVE_PROVISIONED_SYSTEM_REQUESTED(false, optional(), required(Account.class, Group.class,
		ProvisionedSystem.class, ModificationRequest.class)),
	/**
	 * The reset-password family has four constants, adding FINISHED to the accepted, declined and
	 * requested trio, all with the same Account and ModificationRequest context.
	 */
	RESET_PASSWORD_ACCEPTED(false, optional(),
		required(Account.class, ModificationRequest.class)),
	RESET_PASSWORD_DECLINED(false, optional(),
		required(Account.class, ModificationRequest.class)),
	RESET_PASSWORD_FINISHED(false, optional(),
		required(Account.class, ModificationRequest.class)),
	RESET_PASSWORD_REQUESTED(false, optional(),
		required(Account.class, ModificationRequest.class)),
	REVIEW_AUDIT_ACCEPTED(false, optional(), required(Account.class, Group.class,
		ModificationRequest.class)),
	REVIEW_AUDIT_DECLINED(false, optional(), required(Account.class, Group.class,
		ModificationRequest.class)),
	REVIEW_AUDIT_REQUESTED(false, optional(), required(Account.class, Group.class,
		ModificationRequest.class)),
	REVOKE_ADMIN_ACCEPTED(false, optional(), required(Account.class, ModificationRequest.class)),
	REVOKE_ADMIN_DECLINED(false, optional(), required(Account.class, ModificationRequest.class)),
	REVOKE_ADMIN_REQUESTED(false, optional(), required(Account.class, ModificationRequest.class)),
	SERVICE_ACCOUNT_ADDED_TO_GROUP(false, optional(),
		required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_CREATED(false, optional(),
		required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	/**
	 * The group provisioning, password rotation and provisioning lifecycle constants for service
	 * accounts are flagged true. The added, created, modified, removed and removed-from-group ones
	 * are flagged false.
	 */
	SERVICE_ACCOUNT_GROUP_DEPROVISIONED(true, optional(),
		required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_GROUP_PROVISIONED(true, optional(),
		required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_MODIFIED(false, optional(),
		required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_PASSWORD_ROTATED(true, optional(),
		required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_PROVISIONING_DESTROYED(true, optional(),
		required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_PROVISIONING_INITED(true, optional(),
		required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SERVICE_ACCOUNT_REMOVED(false, optional(), required(Group.class, ProvisionedSystem.class,
		ServiceAccount.class)),
	SERVICE_ACCOUNT_REMOVED_FROM_GROUP(false, optional(),
		required(Group.class, ProvisionedSystem.class, ServiceAccount.class)),
	SETUP_AUTHORIZING_GROUP_CONNECT_ACCEPTED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_AUTHORIZING_GROUP_CONNECT_DECLINED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_AUTHORIZING_GROUP_CONNECT_REQUESTED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_AUTHORIZING_GROUP_DISCONNECT_ACCEPTED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_AUTHORIZING_GROUP_DISCONNECT_DECLINED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_AUTHORIZING_GROUP_DISCONNECT_REQUESTED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_NESTED_GROUP_CONNECT_ACCEPTED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_NESTED_GROUP_CONNECT_DECLINED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_NESTED_GROUP_CONNECT_REQUESTED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_NESTED_GROUP_DISCONNECT_ACCEPTED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_NESTED_GROUP_DISCONNECT_DECLINED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	SETUP_NESTED_GROUP_DISCONNECT_REQUESTED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	TRANSFER_APPLICATION_ADMINISTRATION_ACCEPTED(false, optional(),
		required(Account.class, Group.class, ClientApplication.class, ModificationRequest.class)),
	TRANSFER_APPLICATION_ADMINISTRATION_DECLINED(false, optional(),
		required(Account.class, Group.class, ClientApplication.class, ModificationRequest.class)),
	TRANSFER_APPLICATION_ADMINISTRATION_REQUESTED(false, optional(),
		required(Account.class, Group.class, ClientApplication.class, ModificationRequest.class)),
	TRANSFER_APPLICATION_OWNERSHIP_ACCEPTED(false, optional(),
		required(Account.class, Group.class, ClientApplication.class, ModificationRequest.class)),
	TRANSFER_APPLICATION_OWNERSHIP_DECLINED(false, optional(),
		required(Account.class, Group.class, ClientApplication.class, ModificationRequest.class)),
	TRANSFER_APPLICATION_OWNERSHIP_REQUESTED(false, optional(),
		required(Account.class, Group.class, ClientApplication.class, ModificationRequest.class)),
	TRANSFER_GROUP_ON_SYSTEM_OWNERSHIP_ACCEPTED(false, optional(),
		required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_GROUP_ON_SYSTEM_OWNERSHIP_DECLINED(false, optional(),
		required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_GROUP_ON_SYSTEM_OWNERSHIP_REQUESTED(false, optional(),
		required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_PROVISIONED_SYSTEM_ADMINISTRATION_ACCEPTED(false, optional(),
		required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_PROVISIONED_SYSTEM_ADMINISTRATION_DECLINED(false, optional(),
		required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_PROVISIONED_SYSTEM_ADMINISTRATION_REQUESTED(false, optional(),
		required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_PROVISIONED_SYSTEM_OWNERSHIP_ACCEPTED(false, optional(),
		required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_PROVISIONED_SYSTEM_OWNERSHIP_DECLINED(false, optional(),
		required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	TRANSFER_PROVISIONED_SYSTEM_OWNERSHIP_REQUESTED(false, optional(),
		required(Account.class, Group.class, ProvisionedSystem.class, ModificationRequest.class)),
	/**
	 * The three TRANSFER_SERVICE_ACCOUNT_ADMINISTRATION_ constants each require five classes, more
	 * than any other constant here.
	 */
	TRANSFER_SERVICE_ACCOUNT_ADMINISTRATION_ACCEPTED(false, optional(),
		required(Account.class, Group.class, ProvisionedSystem.class, ServiceAccount.class,
			ModificationRequest.class)),
	TRANSFER_SERVICE_ACCOUNT_ADMINISTRATION_DECLINED(false, optional(),
		required(Account.class, Group.class, ProvisionedSystem.class, ServiceAccount.class,
			ModificationRequest.class)),
	TRANSFER_SERVICE_ACCOUNT_ADMINISTRATION_REQUESTED(false, optional(),
		required(Account.class, Group.class, ProvisionedSystem.class, ServiceAccount.class,
			ModificationRequest.class)),
	/**
	 * These constants come after the TRANSFER_SERVICE_ACCOUNT_ block, so values() and
	 * getTypesNotForDailyUse return them there rather than in alphabetical position.
	 */
	TRANSFER_AUDITOR_GROUP_ACCEPTED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	TRANSFER_AUDITOR_GROUP_DECLINED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	TRANSFER_AUDITOR_GROUP_REQUESTED(false, optional(),
		required(Account.class, Group.class, ModificationRequest.class)),
	UPDATE_GROUP_MEMBERSHIP_ACCEPTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	UPDATE_GROUP_MEMBERSHIP_DECLINED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	UPDATE_GROUP_MEMBERSHIP_REQUESTED(false, optional(), required(Account.class, Group.class, ModificationRequest.class)),
	/**
	 * Account is required and Group optional, so getContext holds two classes, exactly one of them
	 * required.
	 */
	VAULT_ACCESS_RESTORED(false, optional(Group.class), required(Account.class)),
	VAULT_PERSONAL_RESET(false, optional(Account.class, ClientApplication.class), required()),
	VAULT_PERSONAL_SETUP(false, optional(Account.class, ClientApplication.class), required()),
	/**
	 * The vault record constants require the VaultRecord and leave Account, ClientApplication and
	 * Group optional. Of these, only VAULT_RECORD_READ has the flag set to true.
	 */
	VAULT_RECORD_CREATED(false, optional(Account.class,
		ClientApplication.class,
		Group.class), required(VaultRecord.class)),
	VAULT_RECORD_MODIFIED(false, optional(Account.class,
		ClientApplication.class,
		Group.class), required(VaultRecord.class)),
	VAULT_RECORD_MOVED_COPIED_SHARED(false, optional(Account.class,
		ClientApplication.class,
		Group.class), required(VaultRecord.class)),
	/**
	 * This record is only added to the audit trail once per day to limit the
	 * amount of noise.
	 */
	VAULT_RECORD_READ(true,
		optional(Account.class, ClientApplication.class, Group.class),
			required(VaultRecord.class)),
	VAULT_RECORD_REMOVED(false, optional(Account.class,
		ClientApplication.class, Group.class),
			required(VaultRecord.class)),
	/**
	 * Nothing is required; Account and Group are both optional, so a record may name either, both
	 * or neither.
	 */
	VAULT_RECOVERED(false, optional(Account.class, Group.class), required()),
	VERIFY_INTERNAL_ACCOUNT_ACCEPTED(false, optional(), required(Account.class, AccountDirectory.class,
		ModificationRequest.class)),
	VERIFY_INTERNAL_ACCOUNT_DECLINED(false, optional(), required(Account.class, AccountDirectory.class,
		ModificationRequest.class)),
	VERIFY_INTERNAL_ACCOUNT_REQUESTED(false, optional(), required(Account.class, AccountDirectory.class,
		ModificationRequest.class)),
	/**
	 * Each webhook constant requires only Webhook but allows six optional classes, so getContext
	 * returns seven classes, the largest union of any constant.
	 */
	WEBHOOK_CREATED(false, optional(Account.class, AccountDirectory.class, ClientApplication.class, Group.class,
		ProvisionedSystem.class, ServiceAccount.class), required(Webhook.class)),
	WEBHOOK_MODIFIED(false, optional(Account.class, AccountDirectory.class, ClientApplication.class, Group.class,
		ProvisionedSystem.class, ServiceAccount.class), required(Webhook.class)),
	WEBHOOK_REMOVED(false, optional(Account.class, AccountDirectory.class, ClientApplication.class, Group.class,
		ProvisionedSystem.class, ServiceAccount.class), required(Webhook.class));
	/**
	 * Assigned only in the constructor from its first argument and read through isDailyUse.
	 */
	private boolean daily;

	/**
	 * Unmodifiable view over the set built by required(); callers cannot add or remove classes
	 * through it.
	 */
	private Set<Class<?>> requiredContext;

	/**
	 * Unmodifiable view over the set built by optional(); empty for most constants.
	 */
	private Set<Class<?>> optionalContext;

	/**
	 * Precomputed union of the required and optional sets, stored so getContext does not rebuild
	 * it on each call.
	 */
	private Set<Class<?>> context;

	/**
	 * Initializes a new audit record type.
	 *
	 * @param daily True if the audit record should only be added once per day.
	 * @param optionalContext Optional context types for these records.
	 * @param requiredContext Required context types for these records.
	 */
	private AuditRecordType(boolean daily, Set<Class<?>> optionalContext, Set<Class<?>> requiredContext)
	{
		this.daily = daily;
		// The sets come from toSet, which creates a fresh HashSet on each call. No other reference
		// to them is kept, so once wrapped they cannot be changed.
		this.requiredContext = Collections.unmodifiableSet(requiredContext);
		this.optionalContext = Collections.unmodifiableSet(optionalContext);
		// The union goes into a new HashSet rather than being added to either argument set, so the
		// required and optional sets stay separate. A class listed in both would appear here once.
		// For WEBHOOK_CREATED, one required plus six optional classes gives seven entries.
		Set<Class<?>> ctx = new HashSet<>();
		ctx.addAll(requiredContext);
		ctx.addAll(optionalContext);
		this.context = Collections.unmodifiableSet(ctx);
	}

	/**
	 * @return True if the audit only requires one entry for each day.
	 */
	public boolean isDailyUse()
	{
		// Returns the first constructor argument; true for ACCOUNT_LOGIN, VAULT_RECORD_READ and
		// the provisioning constants flagged true.
		return daily;
	}

	/**
	 * @return The union of all required and optional context types.
	 */
	public Set<Class<?>> getContext()
	{
		// Returns the union built in the constructor; trying to modify it throws
		// UnsupportedOperationException, because it is wrapped with Collections.unmodifiableSet.
		return context;
	}

	/**
	 * @return Set with all optional context types.
	 */
	public Set<Class<?>> getOptionalContext()
	{
		// May be empty, as for every constant built with optional() and no arguments, but it is
		// not null, because every constant passes a set.
		return optionalContext;
	}

	/**
	 * @return Set with all required context types.
	 */
	public Set<Class<?>> getRequiredContext()
	{
		// Empty for constants such as ACCOUNT_LOGIN and AUDITOR_EXPORT_GENERATED, whose required()
		// call has no arguments.
		return requiredContext;
	}

	/**
	 * @return List with all types that are not for daily use.
	 */
	public static List<AuditRecordType> getTypesNotForDailyUse()
	{
		// A new ArrayList is built on every call, so the caller owns the result and may change it
		// without affecting later calls.
		List<AuditRecordType> typesNotForDailyUse = new ArrayList<>();
		// values() yields constants in declaration order, so the list keeps that order. Constants
		// flagged true, such as ACCOUNT_DEPROVISIONED, are skipped, and ACCOUNT_2FA_DISABLED ends
		// up first.
		for (AuditRecordType type : values())
		{
			if (!type.isDailyUse())
			{
				typesNotForDailyUse.add(type);
			}
		}

		return typesNotForDailyUse;
	}

	/**
	 * Does the same as optional(); the two names only make each constant's argument list read as
	 * optional then required. These helpers run while the constants are being initialized, which
	 * works because they read no static fields that might not yet be set.
	 */
	private static Set<Class<?>> required(Class<?>... types)
	{
		return toSet(types);
	}

	/**
	 * Calling it with no arguments yields an empty set, which is how most constants declare that
	 * they have no optional context.
	 */
	private static Set<Class<?>> optional(Class<?>... types)
	{
		return toSet(types);
	}

	private static Set<Class<?>> toSet(Class<?>... types)
	{
		// Arrays.asList wraps the varargs array and the HashSet copies its elements, so a class
		// passed twice is stored once and later changes to the array do not reach the set.
		return new HashSet<>(Arrays.asList(types));
	}

}
