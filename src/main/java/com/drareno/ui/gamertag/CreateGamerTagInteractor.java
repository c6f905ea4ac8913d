package com.drareno.ui.gamertag;

import com.drareno.api.model.request.CreateGamerTagRequest;
import com.drareno.ui.BaseInteractor;

/**
 * Handles requests for CreateGamerTagActivity
 */
public interface CreateGamerTagInteractor extends BaseInteractor<CreateGamerTagPresenter> {

    /**
     * Checks if the gamertag is already in use
     * @param gamerTag
     */
    void checkIfGamerTagUnique(String gamerTag);

    /**
     * Creates a new gamertag for the user through the API
     * @param request
     */
    void createGamerTag(CreateGamerTagRequest request);

    /**
     * Logs a user out of the app
     */
    void logOut();
}
