/*
 * Lets presenters be stored and later fetched by a string tag.
 */
package com.drareno.ui;

public interface MvpPresenterRetainer {
    void retainPresenter(String presenterTag, BasePresenter presenter);
    BasePresenter getRetainedPresenter(String presenterTag);
}
