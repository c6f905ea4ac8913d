/*
 * Base presenter that sends updates to its view through ViewEvent callbacks. While no view is
 * attached, events are queued, unless saving is turned off, and replayed in order when a view is
 * reattached. onCreate hands the presenter to its interactor only once, and onDestroy destroys the
 * interactor only when the destruction is not a configuration change.
 */
package com.drareno.ui;

import android.os.Bundle;

import java.util.LinkedList;
import java.util.Queue;

public class BasePresenterImpl<M extends BaseInteractor, V extends BaseView>
        implements BasePresenter<V> {

    private boolean created;
    private V view;
    private boolean saveViewEvents;
    private Queue<ViewEvent<V>> missedViewEvents;
    protected M interactor;

    public BasePresenterImpl(M interactor, V view) {
        this.interactor = interactor;
        // Saving starts on, so events raised while detached are kept by default.
        this.saveViewEvents = true;
        this.missedViewEvents = new LinkedList<>();
        this.view = view;
    }

    public void saveViewEvents(boolean saveViewEvents) {
        this.saveViewEvents = saveViewEvents;
    }

    @Override
    public void reattachView(V view) {
        this.view = view;
        // Replays queued events oldest first to the new view, emptying the queue; events sent
        // during replay reach the view directly because view is already set.
        while (!missedViewEvents.isEmpty()) {
            missedViewEvents.poll().onViewReady(this.view);
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    protected synchronized void viewEvent(ViewEvent<V> viewEvent) {
        if (view != null) {
            viewEvent.onViewReady(view);
        } else if (saveViewEvents) {
            missedViewEvents.add(viewEvent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Guards against a second call, so a retained presenter does not bind the interactor or
        // restore state twice.
        if (!created) {
            created = true;
            interactor.onCreate(this);
            if (bundle != null) {
                onRestoreInstanceState(bundle);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {

    }

    @Override
    public void handleNetworkError() {
        viewEvent(v -> {
            v.onWaiting(false);
            v.onNetworkError();
        });
    }

    @Override
    public void handleServerError(String message) {
        viewEvent(v -> {
            v.onWaiting(false);
            v.onError(message);
        });
    }

    @Override
    public void handleGenericError() {
        viewEvent(v -> {
            v.onWaiting(false);
            v.onError(null);
        });
    }

    @Override
    public void onDestroy(boolean configChange) {
        this.view = null;
        if (!configChange) {
            interactor.destroy();
        }
    }

    public interface ViewEvent<V> {
        void onViewReady(V view);
    }
}
