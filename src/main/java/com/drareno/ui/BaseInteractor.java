/*
 * Interactor contract: receives its presenter on create and releases work on destroy.
 */
package com.drareno.ui;

public interface BaseInteractor<T extends BasePresenter> {

    void onCreate(T presenter);

    void destroy();
}
