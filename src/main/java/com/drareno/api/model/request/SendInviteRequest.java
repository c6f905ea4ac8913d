/*
 * Describes one invite recipient. The Builder collects any mix of email, phone, name, emailOrPhone
 * and contact id, and build() copies those values into the final fields. Unset strings stay null,
 * so Gson leaves them out by default.
 */
package com.drareno.api.model.request;

import com.google.gson.annotations.SerializedName;

public class SendInviteRequest {
    @SerializedName("email")
    public final String email;

    @SerializedName("contactId")
    public final long contactId;

    @SerializedName("name")
    public final String name;

    @SerializedName("emailOrPhone")
    public final String emailOrPhone;

    @SerializedName("phone")
    public final String phone;

    public static Builder builder() {
        return new Builder();
    }

    private SendInviteRequest(Builder builder) {
        this.email = builder.email;
        this.contactId = builder.contactId;
        this.name = builder.name;
        this.emailOrPhone = builder.emailOrPhone;
        this.phone = builder.phone;
    }

    public static class Builder {
        private String email;
        private String phone;
        private String name;
        private String emailOrPhone;
        /**
         * Defaults to 0 when contactId is never called.
         */
        private long contactId;

        public Builder email(String e) {
            email = e;
            return this;
        }

        public Builder contactId(long id) {
            contactId = id;
            return this;
        }

        public Builder name(String n) {
            name = n;
            return this;
        }

        public Builder emailOrPhone(String emailOrPhone) {
            this.emailOrPhone = emailOrPhone;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        /**
         * Each call takes a snapshot of the builder's current values. The builder can then be
         * changed and reused without affecting requests already built.
         */
        public SendInviteRequest build() {
            return new SendInviteRequest(this);
        }
    }
}
