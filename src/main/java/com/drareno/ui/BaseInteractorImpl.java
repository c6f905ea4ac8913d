/*
 * Base interactor that keeps the presenter, gathers Rx subscriptions in one CompositeSubscription
 * and turns failures into presenter error callbacks.
 */
package com.drareno.ui;

import com.drareno.api.ApiException;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BaseInteractorImpl<T extends BasePresenter> implements BaseInteractor<T> {

    public T presenter;
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    protected void removeSubscription(Subscription subscription) {
        subscriptions.remove(subscription);
    }

    /**
     * Needs onCreate to have set presenter first. An ApiException marked as a server error passes
     * its message on; any other ApiException is reported as generic; every non-ApiException
     * throwable is reported as a network error.
     */
    protected void handleError(Throwable t) {
        if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            if (e.isServerError()) {
                presenter.handleServerError(e.getMessage());
            } else {
                presenter.handleGenericError();
            }
        } else {
            presenter.handleNetworkError();
        }
    }

    @Override
    public void onCreate(T presenter) {
        this.presenter = presenter;
    }

    @Override
    public void destroy() {
        subscriptions.unsubscribe();
    }
}
