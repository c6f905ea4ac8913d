/*
 * Holds the gamer-tag form state (tag, abbreviation, uniqueness flag and any in-flight create
 * request). It sends uniqueness checks and creation to the interactor and turns their results into
 * view calls. The create button is enabled only when the tag is non-empty, within
 * Api.GAMERTAG_MAX_LENGTH and confirmed unique, and the abbreviation is non-empty and within its
 * own maximum. View updates go through viewEvent callbacks that receive the view as an Object. The
 * pending request is saved with instance state and sent again on restore, so a creation cut off by
 * recreation is retried.
 */
package com.drareno.ui.gamertag;

import android.os.Bundle;
import android.text.TextUtils;

import com.drareno.api.Api;
import com.drareno.api.ApiException;
import com.drareno.api.model.UserModel;
import com.drareno.api.model.request.CreateGamerTagRequest;
import com.drareno.ui.BasePresenterImpl;

public class CreateGamerTagPresenterImpl extends BasePresenterImpl<CreateGamerTagInteractor, CreateGamerTagView> implements CreateGamerTagPresenter {

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; each field must be
     * written and read under the same key.
     */
    private static final String STATE_CURRENT_GAMER_TAG = "state_current_gamer_tag";
    private static final String STATE_CURRENT_ABBREVIATION = "state_current_abbreviation";
    private static final String STATE_GAMER_TAG_UNIQUE = "state_gamer_tag_unique";
    private static final String STATE_CREATING_GAMER_TAG_REQUEST = "state_creating_gamer_tag_request";

    private String currentGamerTag;
    private String currentAbbrevation;
    /**
     * True only after the interactor reports the current tag as unique; every tag edit resets it
     * to false.
     */
    private boolean currentGamerTagUnique;
    /**
     * Non-null from the moment a create call is sent until its success or failure handler runs.
     */
    private CreateGamerTagRequest pendingRequest;

    public CreateGamerTagPresenterImpl(CreateGamerTagInteractor interactor, CreateGamerTagView view) {
        super(interactor, view);
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);

        state.putString(STATE_CURRENT_GAMER_TAG, currentGamerTag);
        state.putString(STATE_CURRENT_ABBREVIATION, currentAbbrevation);
        state.putBoolean(STATE_GAMER_TAG_UNIQUE, currentGamerTagUnique);
        state.putParcelable(STATE_CREATING_GAMER_TAG_REQUEST, pendingRequest);
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);

        this.currentGamerTag = state.getString(STATE_CURRENT_GAMER_TAG);
        this.currentAbbrevation = state.getString(STATE_CURRENT_ABBREVIATION);
        this.currentGamerTagUnique = state.getBoolean(STATE_GAMER_TAG_UNIQUE);
        this.pendingRequest = state.getParcelable(STATE_CREATING_GAMER_TAG_REQUEST);

        // A non-null request means creation had not finished when state was saved, so it is sent
        // to the interactor again.
        if (pendingRequest!= null){
            interactor.createGamerTag(pendingRequest);
        }
    }

    private boolean isAbbrevationEmpty(){
        return TextUtils.isEmpty(currentAbbrevation);
    }

    private boolean isAbbreviationTooLong(){
        // A null abbreviation counts as not too long here; isAbbrevationEmpty rejects it
        // separately.
        return currentAbbrevation!= null && currentAbbrevation.length() > Api.GAMERTAG_ABBREVATION_MAX_LENGTH;
    }

    private boolean isGamerTagEmpty(){
        return TextUtils.isEmpty(currentGamerTag);
    }

    private boolean isGamerTagTooLong(){
        return currentGamerTag!= null && currentGamerTag.length() > Api.GAMERTAG_MAX_LENGTH;
    }

    private void checkIfCreateEnabled(){
        viewEvent(new ViewEvent() {
            @Override
            public void onViewReady(Object o) {
                CreateGamerTagView view = (CreateGamerTagView) o;

                // Example: a unique tag within the length limit with an empty abbreviation still
                // disables the button.
                if (isGamerTagEmpty() || isGamerTagTooLong()
                        || !currentGamerTagUnique
                        || isAbbrevationEmpty() || isAbbreviationTooLong()){
                    view.onCreateButtonEnabled(false);

                } else {
                    view.onCreateButtonEnabled(true);
                }
            }
        });
    }

    @Override
    public void changeGamerTagField(String gamerTag) {
        this.currentGamerTag = gamerTag;

        viewEvent(new ViewEvent() {
            @Override
            public void onViewReady(Object o) {
                CreateGamerTagView view = (CreateGamerTagView) o;

                view.onHideErrors();
                view.onCreateButtonEnabled(false);
                view.onCheckingGamerTagUniqueness();
            }
        });

        // Cleared before any check so a true left over from the previous tag cannot enable the
        // button. Tags that are empty or longer than Api.GAMERTAG_MAX_LENGTH are never sent, so
        // the flag stays false and the button stays disabled.
        currentGamerTagUnique = false;
        if (!TextUtils.isEmpty(gamerTag) && gamerTag.length() <= Api.GAMERTAG_MAX_LENGTH)
            interactor.checkIfGamerTagUnique(gamerTag);
    }

    @Override
    public void handleGamerTagUnique(final String gamerTag, final boolean isUnique) {
        // Ignores answers for a tag the user has since changed, so an earlier input's result
        // cannot set the flag for the current one.
        if (gamerTag.equals(this.currentGamerTag)) {
            currentGamerTagUnique = isUnique;

            viewEvent(new ViewEvent() {
                @Override
                public void onViewReady(Object o) {
                    CreateGamerTagView view = (CreateGamerTagView) o;
                    if (isUnique) {
                        view.onGamerTagUnique();
                        // Only the unique branch re-evaluates the button; on a non-unique answer
                        // it stays disabled as changeGamerTagField left it.
                        checkIfCreateEnabled();

                    } else {
                        view.onGamerTagNotUnique();
                    }
                }
            });
        }
    }

    @Override
    public void changeAbbreviationField(String abbreviation) {
        currentAbbrevation = abbreviation;

        viewEvent(new ViewEvent() {
            @Override
            public void onViewReady(Object o) {
                checkIfCreateEnabled();
            }
        });
    }

    @Override
    public void createGamerTag(String gamerTag, String abbrevation) {
        // Kept in a field so it is written into saved instance state and can be sent again on
        // restore.
        pendingRequest = new CreateGamerTagRequest(gamerTag, abbrevation);

        viewEvent(new ViewEvent() {
            @Override
            public void onViewReady(Object o) {
                CreateGamerTagView view = (CreateGamerTagView) o;
                view.onWaiting(true);
            }
        });

        interactor.createGamerTag(pendingRequest);
    }

    @Override
    public void handleGamerTagCreationSuccessful(UserModel userModel) {
        // Clearing the request stops a later restore from sending a creation that has already
        // finished.
        pendingRequest = null;
        viewEvent(new ViewEvent() {
            @Override
            public void onViewReady(Object o) {
                CreateGamerTagView view = (CreateGamerTagView) o;

                view.onWaiting(false);
                view.onGamerTagCreationSuccessful();
            }
        });
    }

    @Override
    public void handleGamerTagCreationFailed(final ApiException e) {
        pendingRequest = null;
        viewEvent(new ViewEvent() {
            @Override
            public void onViewReady(Object o) {
                CreateGamerTagView view = (CreateGamerTagView) o;

                view.onWaiting(false);
                // A "teamNameNotAvailable" failure is shown as a non-unique tag; any other failure
                // gets a generic error with a null argument.
                if (e.containsException("teamNameNotAvailable")){
                    view.onGamerTagNotUnique();

                } else {
                    view.onError(null);
                }
            }
        });
    }
}
