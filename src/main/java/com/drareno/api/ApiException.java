/*
 * Carries an HTTP status code together with the server's error type strings, so callers can test
 * for specific failures with containsException and the TYPE_ constants. One constructor takes the
 * type list as given; the other collects the non-null types from a parsed response body.
 * getMessage and toString report those types rather than the generic text passed to the
 * superclass.
 */
package com.drareno.api;

import com.drareno.api.model.response.DMResponseBody;
import com.drareno.api.model.response.DMResponseException;

import java.util.ArrayList;
import java.util.List;

public class ApiException extends Exception {
    // Common ExceptionTypes
    public static final String TYPE_UNKNOWN = "unknown";
    public static final String TYPE_INVALID_LOGIN = "invalid_login";
    public static final String TYPE_MISSING_PAYLOAD = "missingPayload";
    public static final String TYPE_INVALID_PARAM = "invalidParam";
    public static final String TYPE_INVALID_DEVICE = "invalidDevice";

    // createGamerTag-specific ExceptionTypes
    public static final String TYPE_GAMERTAG_TAKEN = "teamNameNotAvailable";
    public static final String TYPE_GAMERTAG_ALREADY_CREATED_FOR_ACCOUNT = "alreadyADMUser";
    public static final String TYPE_GAMERTAG_MISSING_ABBREVIATION = "missingTeamShortName";
    public static final String TYPE_GAMERTAG_ABBREVIATION_TOO_LONG = "shortNameTooLong";
    public static final String TYPE_GAMERTAG_MISSING_TAG = "missingTeamName";
    public static final String TYPE_GAMERTAG_TAG_TOO_LONG = "teamNameTooLong";

    // create/join league-specific ExceptionTypes
    public static final String TYPE_LEAGUE_FULL = "leagueIsFull";
    public static final String TYPE_LEAGUE_MISSING_NAME = "missingName";
    public static final String TYPE_LEAGUE_MISSING_OPEN_INVITE = "missingOpenInvite";
    public static final String TYPE_LEAGUE_NAME_TAKEN = "nameNotAvailable";
    public static final String TYPE_LEAGUE_NAME_TOO_LONG = "nameTooLong";
    public static final String TYPE_LEAGUE_ALREADY_MEMBER = "alreadyInLeague";

    // rosters-specific ExceptionTypes
    public static final String TYPE_USER_NOT_LOGGED_IN = "anonymousUser";
    public static final String TYPE_USER_NOT_FOUND = "notADMUser";

    // createInvite-specific ExceptionTypes
    public static final String TYPE_INVITE_USER_NOT_IN_LEAGUE = "userNotInContest";

    /**
     * This can be null when the list constructor receives null, so every reader checks for it.
     */
    private final List<String> exceptions;
    public final int errorCode;

    public ApiException(int errorCode, List<String> exceptions) {
        super("API error. Code: " + errorCode);

        this.errorCode = errorCode;
        this.exceptions = exceptions;
    }

    /**
     * A null body leaves the list empty. Entries whose type is null are skipped, so the list holds
     * only non-null strings.
     */
    public ApiException(int errorCode, DMResponseBody errorBody) {
        super("API error. Code: " + errorCode);

        this.errorCode = errorCode;
        exceptions = new ArrayList<>();

        if (errorBody != null) {
            for (DMResponseException exception : errorBody.getExceptions()) {
                if (exception.getType() != null) {
                    exceptions.add(exception.getType());
                }
            }
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean hasExceptions() {
        return exceptions != null && exceptions.size() > 0;
    }

    public boolean containsException(String exceptionType) {
        return exceptions != null && exceptions.contains(exceptionType);
    }

    /**
     * When the list is null, a new empty list is returned on each call and is not stored.
     */
    public List<String> getExceptions() {
        return exceptions != null ? exceptions : new ArrayList<String>();
    }

    @Override
    public String getMessage() {
        // Returns only the first type. For example, ["leagueIsFull", "nameTooLong"] gives
        // "leagueIsFull". The "API error. Code: …" text passed to super is never returned here.
        return hasExceptions() ? exceptions.get(0) : "";
    }

    /**
     * True only for status 400. Any other code, such as 404 or 500, gives false.
     */
    public boolean isServerError() {
        return errorCode == 400;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // With no types the result is "Error Code: 409" for code 409. Otherwise each type is on
        // its own line, and trim removes the final newline.
        if (exceptions == null || exceptions.isEmpty()) {
            sb.append("Error Code: ").append(errorCode);
        } else {
            for (String exception : exceptions) {
                sb.append(exception).append("\n");
            }
        }
        return sb.toString().trim();
    }
}
