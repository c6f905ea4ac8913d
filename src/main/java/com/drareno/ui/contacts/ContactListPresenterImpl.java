/*
 * Loads contacts for inviting people to a league, lets the user search and queue them, and sends
 * the invites. The flow is refresh asking the interactor for contacts, then handleContactsReceived
 * or an error handler. The reply is merged into one sorted contactList. The invite queue is a set
 * that toggle, add and remove change and that both send paths read. For EMAIL, one batch request
 * is sent and handleInvitesSentSuccessfully confirms it. For MOBILE, a generic invite is fetched
 * first, and handleGenericInviteReceived then asks the view to send SMS to the queued numbers.
 */
package com.drareno.ui.contacts;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.drareno.api.model.CbsContactModel;
import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueInviteModel;
import com.drareno.api.model.request.CreateGenericInviteRequest;
import com.drareno.api.model.request.SendInviteRequest;
import com.drareno.api.model.request.SendMultipleInvitesRequest;
import com.drareno.persistence.contacts.LocalContactModel;
import com.drareno.ui.BasePresenterImpl;
import com.drareno.ui.contacts.recycler.ContactListItemViewModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;
import com.drareno.util.ContactUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactListPresenterImpl extends BasePresenterImpl<ContactListInteractor, ContactListView> implements ContactListPresenter {

    /**
     * True from the moment refresh issues a request until contacts or any error arrive; while
     * true, refresh does not start another fetch.
     */
    private boolean fetchingContacts;
    /**
     * Set only by handleInvitesSentSuccessfully and reported to the view on exit.
     */
    private boolean invitesSent;
    /**
     * Once true, refresh stops refetching for every type except EMAIL.
     */
    private boolean localContactsReceived;
    /**
     * While true, newly received contacts do not replace the filtered list the view is showing.
     */
    private boolean searching;
    private List<ContactListModel> contactList = new ArrayList<>();
    /**
     * Membership and duplicate detection rely on ContactListModel equality; the queue outlives
     * refetches, so handleContactsReceived re-marks matching contacts.
     */
    private Set<ContactListModel> inviteQueue = new HashSet<>();
    private LeagueDetailsModel league;

    private ContactListType type;

    /**
     * league supplies the contestId for invite requests, and type selects the email or mobile
     * behaviour in nearly every method.
     */
    public ContactListPresenterImpl(ContactListInteractor interactor, ContactListView view, LeagueDetailsModel league, ContactListType type) {
        super(interactor, view);
        this.league = league;
        this.type = type;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Spinner on, with search and send disabled until contacts arrive; a type other than EMAIL
        // or MOBILE gets no queue hint.
        viewEvent(view -> {
            view.onWaiting(true);
            view.onSearchEnabled(false);
            view.onSendInvitesButtonEnabled(false);
            if (type == ContactListType.EMAIL) {
                view.onSetEmailInviteQueueHint();
            } else if (type == ContactListType.MOBILE) {
                view.onSetPhoneInviteQueueHint();
            }
        });

        // On a recreation the fetch is left to onRestoreInstanceState, which always refetches.
        if (savedInstanceState == null) {
            viewEvent(view -> view.onWaiting(true));
            refresh();
        }
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // The contact list, the invite queue and the search state start empty, so the contacts are
        // always requested again.
        refresh();
    }

    /**
     * Filters the full contactList rather than the previous result, so narrowing or widening the
     * search both work; the flag keeps handleContactsReceived from overwriting the filtered view.
     */
    @Override
    public void searchByString(String search) {
        searching = true;

        final List<BaseRecyclerViewModel> filteredList = new ArrayList<>();
        for (final ContactListModel contactListModel : contactList) {
            if (contactListModel.matchesSearch(search)) {
                filteredList.add(new ContactListItemViewModel(contactListModel));
            }
        }

        // Update the list of contacts
        viewEvent(view -> view.onFilteredContactsReceived(filteredList));
    }

    @Override
    public void clearSearch() {
        // Rebuilds from contactList, which may have been replaced by a fetch that finished while
        // searching.
        searching = false;

        // Reset the contact list to all the contacts
        viewEvent(view -> view.onContactListReceived(createContactListViewModels()));
    }

    @Override
    public void toggleContact(final ContactListModel contact) {
        // Contacts already queued (by equality) are removed; any other contact is added and marked
        // queued.
        if (inviteQueue.contains(contact)) {
            removeContactFromInviteQueue(contact);
        } else {
            final boolean added = inviteQueue.add(contact);
            contact.setIsQueued(true);
            viewEvent(view -> {
                // The view is only told when the set actually changed, and the send button follows
                // whether the queue is empty.
                if (added){
                    view.onContactAddedToInviteQueue(contact);
                    view.onSendInvitesButtonEnabled(!inviteQueue.isEmpty());
                }
            });
        }
    }

    @Override
    public void addContactFromSearch(String typedInContact) {
        // The typed text becomes both name and contact detail; MOBILE maps to TYPE_MOBILE, EMAIL
        // to TYPE_EMAIL and any other type to TYPE_UNKNOWN.
        ContactInfo.Type infoType = ContactInfo.Type.TYPE_UNKNOWN;

        if (type == ContactListType.MOBILE) {
            infoType = ContactInfo.Type.TYPE_MOBILE;
        } else if (type == ContactListType.EMAIL) {
            infoType = ContactInfo.Type.TYPE_EMAIL;
        }

        addContactToInviteQueue(ContactListModel.builder()
                        .name(typedInContact)
                        .contactInfo(infoType, typedInContact)
                        .build()
        );
    }

    private void addContactToInviteQueue(final ContactListModel contact) {
        // If an equal contact is already queued, add returns false and the view is not notified,
        // though this model is still flagged queued.
        final boolean added = inviteQueue.add(contact);
        contact.setIsQueued(true);
        viewEvent(view -> {
            if (added) {
                view.onContactAddedToInviteQueue(contact);
                view.onSendInvitesButtonEnabled(!inviteQueue.isEmpty());
            }
        });
    }

    @Override
    public void removeContactFromInviteQueue(final ContactListModel contact) {
        // The queued flag is cleared even when the contact was not in the set; the view only hears
        // about real removals.
        final boolean removed = inviteQueue.remove(contact);
        contact.setIsQueued(false);
        viewEvent(view -> {
            if (removed) {
                view.onContactRemovedFromInviteQueue(contact);
                view.onSendInvitesButtonEnabled(!inviteQueue.isEmpty());
            }
        });
    }

    @Override
    public void sendInvitations() {
        // The button stays disabled until an error handler re-enables it through
        // handleErrorSendingInvites.
        viewEvent(view -> {
            view.onSendInvitesButtonEnabled(false);
            view.onWaitingToSendInvites(true);
        });

        if (type == ContactListType.EMAIL) {
            final List<SendInviteRequest> inviteRequests = new ArrayList<>();
            for (ContactListModel contactListModel : inviteQueue) {
                final SendInviteRequest.Builder builder = SendInviteRequest.builder()
                        .name(contactListModel.getContactName())
                        .contactId(contactListModel.cbsContactId);
                // Queued contacts without contactInfo are skipped, so the request may hold fewer
                // invites than the queue, or none.
                if (contactListModel.contactInfo != null) {
                    builder.email(contactListModel.contactInfo.info);
                    inviteRequests.add(builder.build());
                }
            }
            interactor.sendEmailInvites(new SendMultipleInvitesRequest(league.contestId, inviteRequests));
        } else if (type == ContactListType.MOBILE) {
            // No per-contact request here; the queued numbers are gathered once the generic invite
            // comes back in handleGenericInviteReceived.
            interactor.fetchGenericInvite(new CreateGenericInviteRequest(league.contestId, "sms_link"));
        }
    }

    @Override
    public void refresh() {
        // For example, MOBILE after one successful load only hides errors, while EMAIL fetches
        // again whenever no fetch is in flight.
        if (fetchingContacts || (type != ContactListType.EMAIL && localContactsReceived)) {
            viewEvent(view -> view.onHideErrors());
        } else {
            fetchingContacts = true;
            // The flags come from type: MOBILE passes (true, false, false), EMAIL passes (false,
            // true, true), any other type all false.
            interactor.fetchContacts(type == ContactListType.MOBILE, type == ContactListType.EMAIL, type == ContactListType.EMAIL);
        }
    }

    @Override
    public void handleErrorReceivingLocalContacts() {
        // Clearing the flag lets a later refresh retry; onError gets null, so the view picks its
        // own message.
        fetchingContacts = false;
        viewEvent(view -> {
            view.onWaiting(false);
            view.onError(null);
        });
    }

    /**
     * On any request failure, re-enable sending and stop waiting for invites
     */
    private void handleErrorSendingInvites() {
        viewEvent(view -> {
            view.onSendInvitesButtonEnabled(true);
            view.onWaitingToSendInvites(false);
        });
    }

    @Override
    public void handleNetworkError() {
        super.handleNetworkError();
        // The same error handlers serve both the contact fetch and invite sending, so each one
        // resets both the fetch flag and the invite controls after the base handling.
        fetchingContacts = false;
        handleErrorSendingInvites();
    }

    @Override
    public void handleServerError(String errorMessage) {
        super.handleServerError(errorMessage);
        fetchingContacts = false;
        handleErrorSendingInvites();
    }

    @Override
    public void handleGenericError() {
        super.handleGenericError();
        fetchingContacts = false;
        handleErrorSendingInvites();
    }

    @Override
    public void handleContactsReceived(
            final List<LocalContactModel> localContacts,
            final List<CbsContactModel> cbsContacts) {

        // contactList is replaced wholesale by freshly built models, so queued flags from the old
        // list are lost until restored below.
        localContactsReceived = true;
        fetchingContacts = false;

        // Merge contacts based on
        // local contacts
        // cbs contacts if merging email invites
        contactList = mergeContacts(localContacts, cbsContacts);

        final ContactListModel[] allExistingContacts = new ContactListModel[inviteQueue.size()];
        inviteQueue.toArray(allExistingContacts);

        // Mark contacts that are already in the invite queue
        for (final ContactListModel contactListModel : contactList) {
            if (inviteQueue.contains(contactListModel)) {
                contactListModel.setIsQueued(true);
            }
        }

        viewEvent(view -> {
            view.onHideErrors();

            view.onWaiting(false);
            view.onSearchEnabled(true);
            view.onSendInvitesButtonEnabled(!inviteQueue.isEmpty());
            // While searching, the view keeps its filtered list, which was built from the previous
            // contactList until the next search or clearSearch.
            if (!searching) {
                view.onContactListReceived(createContactListViewModels());
            }
        });
    }

    @Override
    public void handleGenericInviteReceived(LeagueInviteModel invite) {
        // The generic invite is only used for MOBILE; queued contacts without contactInfo
        // contribute no number.
        if (type == ContactListType.MOBILE) {
            final List<String> phoneNumbers = new ArrayList<>();
            for (ContactListModel contactListModel : inviteQueue) {
                if (contactListModel.contactInfo != null) {
                    phoneNumbers.add(contactListModel.contactInfo.info);
                }
            }

            viewEvent(view -> {
                // Waiting ends here, but the send button is left as sendInvitations set it.
                view.onWaitingToSendInvites(false);
                view.onShouldSendSMSInvites(phoneNumbers, invite.inviteBody);
            });
        }
    }

    /**
     * Both lists must be non-null. MOBILE yields one entry per local phone number, and EMAIL one
     * per local address keyed by trimmed address. Server contacts with the same trimmed address
     * are folded in by setting cbsContactId; unmatched ones become new entries. For example, local
     * "a@x" plus server "a@x" gives one entry carrying both ids.
     */
    private List<ContactListModel> mergeContacts(
            @NonNull List<LocalContactModel> localContacts,
            @NonNull List<CbsContactModel> cbsContacts) {
        final List<ContactListModel> results = new ArrayList<>();
        final Map<String, ContactListModel.Builder> emailMap = new HashMap<>();
        // Order here does not matter because results are sorted at the end.
        final Set<ContactListModel.Builder> allBuilders = new HashSet<>();

        for (final LocalContactModel localContact : localContacts) {
            if (type == ContactListType.MOBILE) {
                for (final String phoneNumber : localContact.getPhoneNumbers()) {
                    final ContactListModel.Builder contactBuilder = ContactListModel.builder()
                            .name(localContact.name)
                            .localContactId(localContact.contactId)
                            .contactInfo(ContactInfo.Type.TYPE_MOBILE, phoneNumber);
                    allBuilders.add(contactBuilder);
                }
            }
            if (type == ContactListType.EMAIL) {
                for (final String email : localContact.getEmailAddresses()) {
                    // The trimmed form is only the merge key; the contact keeps the address as
                    // given.
                    final String trimmedEmail = ContactUtils.trimEmail(email);
                    final ContactListModel.Builder contactBuilder = ContactListModel.builder()
                            .name(localContact.name)
                            .localContactId(localContact.contactId)
                            .contactInfo(ContactInfo.Type.TYPE_EMAIL, email);
                    // Two local entries with the same trimmed address both stay in allBuilders,
                    // but the map keeps the later one, so a server match updates only that one.
                    emailMap.put(trimmedEmail, contactBuilder);
                    allBuilders.add(contactBuilder);
                }
            }

        }

        // Server contacts are merged for every type except MOBILE; for types other than EMAIL, the
        // local loop added nothing.
        if (type != ContactListType.MOBILE) {
            for (final CbsContactModel cbsContact : cbsContacts) {
                // Skip empty cbs contacts and those without emails
                if (!cbsContact.isEmpty() && cbsContact.emails != null) {
                    for (final String email : cbsContact.emails) {
                        final String trimmedEmail = ContactUtils.trimEmail(email);
                        if (emailMap.containsKey(trimmedEmail)) {
                            // Two contacts have the same email address. Merge them.
                            emailMap.get(trimmedEmail).cbsContactId(cbsContact.contactId);
                        } else {
                            final ContactListModel.Builder contactBuilder = ContactListModel.builder()
                                    .name(cbsContact.name)
                                    .contactInfo(ContactInfo.Type.TYPE_EMAIL, email)
                                    .cbsContactId(cbsContact.contactId);

                            emailMap.put(trimmedEmail, contactBuilder);
                            allBuilders.add(contactBuilder);
                        }
                    }
                }
            }
        }

        // Build the collection of all contacts grabbed
        for (final ContactListModel.Builder builder : allBuilders) {
            results.add(builder.build());
        }
        // Sort the results
        Collections.sort(results);

        return results;
    }

    /**
     * @return a list of ContactListModel objects mapped to ContactListItemViewModel instances
     */
    private List<BaseRecyclerViewModel> createContactListViewModels() {
        final List<BaseRecyclerViewModel> viewModels = new ArrayList<>();
        for (final ContactListModel contact : contactList) {
            viewModels.add(new ContactListItemViewModel(contact));
        }
        return viewModels;
    }

    @Override
    public void handleInvitesSentSuccessfully() {
        viewEvent(view -> {
            // The flag is set inside the view callback, so it changes only when that callback
            // runs.
            invitesSent = true;
            view.onWaitingToSendInvites(false);
            view.onShowInvitesSentConfirmation();
        });
    }

    @Override
    public void exitInviteScreen() {
        // The view decides how to leave based on whether a successful send was confirmed.
        viewEvent(view -> view.onShouldExitInviteScreen(invitesSent));
    }

}
