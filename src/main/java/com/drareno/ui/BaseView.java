/*
 * View contract for error display, the waiting state and hiding errors.
 */
package com.drareno.ui;

public interface BaseView {
    void onNetworkError();

    void onError(String message);

    void onWaiting(boolean displayInline);

    void onHideErrors();
}
