/*
 * Talks to the API for the gamertag screen and reports results to the presenter on the main
 * thread. Uniqueness checks are debounced: each call replaces a Timer, and when it fires it
 * cancels any earlier lookup before starting a new one, so only the latest text is checked.
 * Creating a gamertag records the result in the Datastore before telling the presenter. destroy
 * stops a pending debounce along with the base class cleanup.
 */
package com.drareno.ui.gamertag;

import com.drareno.api.Api;
import com.drareno.api.ApiException;
import com.drareno.api.model.request.CreateGamerTagRequest;
import com.drareno.omniture.Omniture;
import com.drareno.persistence.Datastore;
import com.drareno.ui.BaseInteractorImpl;
import com.drareno.util.AccountUtils;

import java.util.Timer;
import java.util.TimerTask;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implementation to interact with the API for CreateGamerTagActivity
 */
public class CreateGamerTagInteractorImpl extends BaseInteractorImpl<CreateGamerTagPresenter> implements CreateGamerTagInteractor {

    /**
     * Debounce delay in milliseconds before a uniqueness lookup starts.
     */
    private static final long TIMER_DEBOUNCE = 300;
    private Datastore mDatastore;
    private Omniture mOmniture;

    /**
     * A cancelled java.util.Timer cannot schedule again, so each check creates a fresh one.
     */
    private Timer mUniquenessTimer = new Timer();

    Api mApi;
    Subscription mUniquenessSubscription;

    public CreateGamerTagInteractorImpl(Api api, Datastore datastore, Omniture omniture) {
        mApi = api;
        mDatastore = datastore;
        mOmniture = omniture;
    }

    @Override
    public void checkIfGamerTagUnique(final String gamerTag) {
        // Cancelling drops the lookup still waiting from the previous keystroke. Typing "a", "ab",
        // "abc" 100 ms apart checks only "abc", about 300 ms after the last key.
        mUniquenessTimer.cancel();
        mUniquenessTimer = new Timer();
        mUniquenessTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread. Unsubscribing the earlier lookup keeps a slow
                // answer for older text from arriving after a newer one.
                if (mUniquenessSubscription != null) {
                    mUniquenessSubscription.unsubscribe();
                    subscriptions.remove(mUniquenessSubscription);
                }
                mUniquenessSubscription = mApi.getUserByGamerTag(gamerTag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(success -> {
                            // The gamer tag exists which means it's in use by another user
                            presenter.handleGamerTagUnique(gamerTag, false);
                        }, error -> {
                            // A lookup that fails with an ApiException reporting "notADMUser"
                            // means no user holds the tag, so it counts as unique. Any other
                            // failure goes to the network error handler.
                            if (error instanceof ApiException && ((ApiException) error).containsException("notADMUser")) {
                                // No name exists for that gamer tag, so it's unique
                                presenter.handleGamerTagUnique(gamerTag, true);
                            } else {
                                // Any other failure is reported as a network error
                                presenter.handleNetworkError();
                            }
                        });
                // Registered with the base class subscriptions, from which it is removed before
                // the next lookup replaces it.
                addSubscription(mUniquenessSubscription);
            }
        }, TIMER_DEBOUNCE);

    }

    @Override
    public void createGamerTag(CreateGamerTagRequest request) {
        addSubscription(mApi.createGamerTag(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The gamertag was successfully created!
                    mDatastore.setGamerTagCreated(true);
                    // Both Datastore values are written before the presenter is notified.
                    mDatastore.setDrareNoUserId(response.userModel.getDrareNoUserId());
                    presenter.handleGamerTagCreationSuccessful(response.userModel);
                }, error -> {
                    if (error instanceof ApiException) {
                        // API errors go to the presenter as ApiException, and any other throwable
                        // is treated as a network error.
                        presenter.handleGamerTagCreationFailed((ApiException) error);
                    } else {
                        presenter.handleNetworkError();
                    }
                }));
    }

    @Override
    public void logOut() {
        AccountUtils.logOut(mDatastore, mOmniture);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Stops a debounce still waiting, so no lookup starts after destroy.
        mUniquenessTimer.cancel();
    }
}
