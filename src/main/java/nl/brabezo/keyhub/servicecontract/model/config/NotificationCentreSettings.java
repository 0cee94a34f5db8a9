/*
 * Holds the e-mail settings for notifications (signature text, sender address and a flag for
 * hiding links) as a plain bean extending NonLinkable. The copy constructor reads each field from
 * an existing instance through its getters.
 */
package nl.brabezo.keyhub.servicecontract.model.config;

import nl.brabezo.cobra.restcontract.model.NonLinkable;

public class NotificationCentreSettings extends NonLinkable {
    private static final long serialVersionUID = 1L;

    private String emailSignature;

    private String emailSender;

    private boolean hideLinksInEmails;

    public NotificationCentreSettings() {
    }

    /**
     * Calls the source's getters without a null check, so the source must be non-null; the two
     * String references are shared with the source, which is harmless because strings are
     * immutable.
     */
    public NotificationCentreSettings(NotificationCentreSettings config) {
        emailSignature = config.getEmailSignature();
        emailSender = config.getEmailSender();
        hideLinksInEmails = config.isHideLinksInEmails();
    }

    public String getEmailSignature() {
        return emailSignature;
    }

    public void setEmailSignature(String emailSignature) {
        this.emailSignature = emailSignature;
    }

    public String getEmailSender() {
        return emailSender;
    }

    public void setEmailSender(String emailSender) {
        this.emailSender = emailSender;
    }

    public boolean isHideLinksInEmails() {
        return hideLinksInEmails;
    }

    public void setHideLinksInEmails(boolean hideLinksInEmails) {
        this.hideLinksInEmails = hideLinksInEmails;
    }
}
