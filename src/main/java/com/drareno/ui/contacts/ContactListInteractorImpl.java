/*
 * Loads the device's contacts and, optionally, the server contact list, merges them, and hands the
 * result to the presenter. It also creates a generic invite and sends league invites. Each
 * operation runs its work on the IO scheduler and delivers to the inherited presenter on the
 * Android main thread. Errors go through the base class's handleError, except failures reading
 * local contacts, which get their own presenter callback.
 */
package com.drareno.ui.contacts;

import android.support.annotation.Nullable;

import com.drareno.api.Api;
import com.drareno.api.model.CbsContactModel;
import com.drareno.api.model.request.CreateGenericInviteRequest;
import com.drareno.api.model.request.SendMultipleInvitesRequest;
import com.drareno.api.model.response.CbsContactListResponse;
import com.drareno.api.model.response.CreateGenericInviteResponse;
import com.drareno.api.model.response.LeagueInvitesResponse;
import com.drareno.persistence.contacts.LocalContactModel;
import com.drareno.persistence.contacts.LocalContactReceiver;
import com.drareno.persistence.contacts.LocalContactsReceiverException;
import com.drareno.ui.BaseInteractorImpl;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class ContactListInteractorImpl extends BaseInteractorImpl<ContactListPresenter> implements ContactListInteractor {

    private Api api;
    private LocalContactReceiver localContactReceiver;

    public ContactListInteractorImpl(Api api, LocalContactReceiver localContactReceiver) {
        this.api = api;
        this.localContactReceiver = localContactReceiver;
    }

    @Override
    public void fetchContacts(final boolean fetchPhoneNumbers, final boolean fetchEmails, final boolean fetchCbsContacts) {
        // zip emits only once both sources have each produced a value, and an error from either
        // fails the whole stream. When the server fetch is skipped, Observable.just(null) emits a
        // single null so that zip still has a second value to pair with the local list.
        Observable.zip(
                Observable.create(new Observable.OnSubscribe<List<LocalContactModel>>() {
                    @Override
                    public void call(Subscriber<? super List<LocalContactModel>> subscriber) {
                        // The local read runs inside create, so it happens on the IO scheduler at
                        // subscribe time rather than when fetchContacts is called. Passing the
                        // exception to onError keeps its type, which the error handler below
                        // checks.
                        try {
                            List<LocalContactModel> localContacts = localContactReceiver
                                    .getLocalContacts(fetchPhoneNumbers, fetchEmails);
                            subscriber.onNext(localContacts);
                            subscriber.onCompleted();
                        } catch (LocalContactsReceiverException e) {
                            subscriber.onError(e);
                        }
                    }
                }),
                fetchCbsContacts
                        ? api.getContactList()
                        : Observable.just(null),
                new Func2<List<LocalContactModel>, CbsContactListResponse, CombinedContacts>() {
                    @Override
                    public CombinedContacts call(List<LocalContactModel> localContacts, @Nullable CbsContactListResponse cbsContactListResponse) {
                        // A null response only occurs when the server fetch was skipped. It
                        // becomes an empty list, so in that case the presenter receives an empty
                        // server list rather than null.
                        return new CombinedContacts(localContacts,
                                cbsContactListResponse == null
                                    ? new ArrayList<>()
                                    : cbsContactListResponse.getContacts());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> presenter.handleContactsReceived(result.localContacts, result.cbsContacts),
                        error -> {
                            // Local-contact read failures get a dedicated presenter callback.
                            // Every other error, including API failures from either request, goes
                            // to the shared handleError.
                            if (error instanceof LocalContactsReceiverException) {
                                presenter.handleErrorReceivingLocalContacts();
                            } else {
                                handleError(error);
                            }
                        }
                );
    }

    @Override
    public void fetchGenericInvite(CreateGenericInviteRequest request) {
        // One-shot request; only the invite carried in the response is passed on to the presenter.
        api.createGenericInvite(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> presenter.handleGenericInviteReceived(result.invite),
                        error -> handleError(error)
                );
    }

    @Override
    public void sendEmailInvites(SendMultipleInvitesRequest request) {
        // The response body is ignored; the presenter is told only that the send succeeded.
        api.sendLeagueInvites(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> presenter.handleInvitesSentSuccessfully(),
                        error -> handleError(error)
                );
    }

    /**
     * Pairs the two lists so the zip combiner can return them as one value to the subscriber.
     */
    class CombinedContacts {
        public final List<LocalContactModel> localContacts;
        public final List<CbsContactModel> cbsContacts;

        public CombinedContacts(List<LocalContactModel> localContacts, List<CbsContactModel> cbsContacts) {
            this.localContacts = localContacts;
            this.cbsContacts = cbsContacts;
        }
    }
}
