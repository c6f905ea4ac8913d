/*
 * Presenter contract: view attach and detach, instance-state hooks, three error callbacks, and
 * destruction told whether a configuration change caused it.
 */
package com.drareno.ui;

import android.os.Bundle;

public interface BasePresenter<V extends BaseView> {

    void reattachView(V view);

    void detachView();

    void onCreate(Bundle bundle);

    void onSaveInstanceState(Bundle bundle);

    void onRestoreInstanceState(Bundle bundle);

    void handleServerError(String serverMessage);

    void handleNetworkError();

    void handleGenericError();

    void onDestroy(boolean configChange);

}
