/*
 * League-creation body, built only through builder(). The builder turns the open-invite flag into
 * "Y" or "N". If openInvite is never called the field stays null, and Gson omits it by default.
 */
package com.drareno.api.model.request;

import com.google.gson.annotations.SerializedName;

public class CreateLeagueRequest {

    @SerializedName("name")
    private final String name;

    @SerializedName("openInvite")
    private final String openInvite;

    private CreateLeagueRequest(final Builder builder) {
        this.name = builder.name;
        this.openInvite = builder.openInvite;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String name;
        private String openInvite;

        private Builder() {}

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder openInvite(boolean isOpen) {
            // For example, openInvite(true) stores "Y" and openInvite(false) stores "N".
            this.openInvite = isOpen ? "Y" : "N";
            return this;
        }

        public CreateLeagueRequest build() {
            return new CreateLeagueRequest(this);
        }
    }
}
