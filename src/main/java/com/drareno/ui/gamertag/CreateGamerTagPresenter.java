package com.drareno.ui.gamertag;

import com.drareno.api.ApiException;
import com.drareno.api.model.UserModel;
import com.drareno.ui.BasePresenter;

/**
 * The presenter to create a gamer tag
 */
public interface CreateGamerTagPresenter extends BasePresenter<CreateGamerTagView> {

    /**
     * Handles the gamertagField changed
     * @param gamerTag
     */
    void changeGamerTagField(String gamerTag);

    /**
     * Handles the abbreviationField changed
     * @param abbreviation
     */
    void changeAbbreviationField(String abbreviation);

    /**
     * Creates the gamer tag with the abbreviation
     * @param gamerTag
     * @param abbreviation
     */
    void createGamerTag(String gamerTag, String abbreviation);

    /**
     * Handles a user finishing creating their gamertag and that it was successful
     */
    void handleGamerTagCreationSuccessful(UserModel userModel);

    /**
     * Handles a user failing to create their gamertag
     * @param exception
     */
    void handleGamerTagCreationFailed(ApiException exception);

    /**
     * Handles the result of checking whether a gamer tag is unique
     * @param gamerTag
     * @param unique
     */
    void handleGamerTagUnique(String gamerTag, boolean unique);
}
