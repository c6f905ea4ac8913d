/*
 * Presenter for a league's invite management screen: it pushes the league title, team count and
 * button visibility to the view, and starts remove, resend, refresh and start-draft requests
 * through the interactor. The handle* callbacks turn results back into view updates. Each remove
 * or resend request is recorded in a parcelable RequestState before the interactor call, and is
 * cleared when its success callback arrives or when any error callback clears all of them. On
 * restore, any request still recorded is issued again. The user id decides which confirmed entry
 * is marked as the current user when recycler rows are built.
 */
package com.drareno.ui.league.onboarding;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.drareno.api.model.LeagueDetailsModel;
import com.drareno.api.model.LeagueEntryModel;
import com.drareno.api.model.LeagueInviteModel;
import com.drareno.api.model.settings.tutorials.TutorialSection;
import com.drareno.ui.BasePresenterImpl;
import com.drareno.ui.league.onboarding.recycler.ConfirmedInviteRecyclerViewModel;
import com.drareno.ui.league.onboarding.recycler.PendingInviteRecyclerViewModel;
import com.drareno.ui.recycler.BaseRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

public class ManageInvitesPresenterImpl extends BasePresenterImpl<ManageInvitesInteractor, ManageInvitesView> implements ManageInvitesPresenter
{
	/**
	 * These keys are shared by onSaveInstanceState and onRestoreInstanceState, so renaming one
	 * breaks restoring saved state.
	 */
	public static final String STATE_LEAGUE = "state_league";
	public static final String STATE_REQUESTS = "state_requests";
	public static final String STATE_TUTORIAL = "state_tutorial";
	private LeagueDetailsModel mLeague;
	/**
	 * Tracks requests still awaiting a response so they can be sent again after restore; the whole
	 * object is replaced by the restored copy.
	 */
	private RequestState mRequestState;
	private long mUserId;
	/**
	 * Stays null until handleTutorialReceived runs, and showGamePlayTutorial does nothing while it
	 * is null.
	 */
	private TutorialSection mGamePlayTutorial;

	public ManageInvitesPresenterImpl( ManageInvitesInteractor interactor, ManageInvitesView view, LeagueDetailsModel league )
	{
		super( interactor, view );
		mLeague = league;
		mRequestState = new RequestState();
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		// View setup runs only on first creation; on recreation the view is not refreshed here.
		if( savedInstanceState == null )
		{
			viewEvent( view -> {
				view.onUpdateTitle( mLeague );
				view.onNumberTeamsChanged( mLeague.entryCount, mLeague.entryLimit );
				// The container shows if either button shows. A commissioner at 10 of 10 entries
				// who has met the minimum gets no invite button but does get the draft button, so
				// the container is visible.
				boolean showButtonContainer = showInviteButton( mLeague ) || showStartDraftButton( mLeague );
				view.onToggleButtonContainer( showButtonContainer );
				view.onToggleInvitesButtonVisibility( showInviteButton( mLeague ) );
				view.onToggleStartDraftButtonVisibility( showStartDraftButton( mLeague ) );
			} );
		}

		// mUserId is not saved in the bundle, so it is requested on every creation; until
		// setUserId runs it holds 0.
		interactor.provideUserId();
	}

	private boolean showInviteButton( LeagueDetailsModel league )
	{
		// Permission comes from mLeague and capacity from the argument. With an invite-permitted
		// user at 7 of 8 entries the button shows; at 8 of 8 it is hidden.
		boolean userHasInvitePermission = mLeague.isUserCommissioner() || mLeague.canUserInvite();
		return userHasInvitePermission && (league.entryCount < league.entryLimit);
	}

	@Override
	public void onSaveInstanceState( Bundle outState )
	{
		super.onSaveInstanceState( outState );
		outState.putParcelable( STATE_LEAGUE, mLeague );
		outState.putParcelable( STATE_REQUESTS, mRequestState );
		outState.putParcelable( STATE_TUTORIAL, mGamePlayTutorial );
	}

	@Override
	public void onRestoreInstanceState( Bundle savedInstanceState )
	{
		super.onRestoreInstanceState( savedInstanceState );
		mLeague = savedInstanceState.getParcelable( STATE_LEAGUE );
		mRequestState = savedInstanceState.getParcelable( STATE_REQUESTS );
		mGamePlayTutorial = savedInstanceState.getParcelable( STATE_TUTORIAL );

		// re-issue any requests that didn't have a response yet
		if( mRequestState.mPendingRemoveInvite != null )
		{
			interactor.removeInvite( mRequestState.mPendingRemoveInvite );
		}
		if( mRequestState.mPendingRemoveEntry != null )
		{
			interactor.removeTeam( mRequestState.mPendingRemoveEntry );
		}
		if( mRequestState.mPendingSendInvite != null )
		{
			interactor.sendInvite( mRequestState.mPendingSendInvite );
		}
		// A refresh sets both flags. Either one still set means that half of the combined fetch
		// never answered, so the whole fetch is repeated; contestId is read from the restored
		// mLeague.
		if( mRequestState.mLoadingLeague || mRequestState.mLoadingInvites )
		{
			interactor.fetchLeagueAndInvites( "football", mLeague.contestId );
		}
	}

	@Override
	public void openPendingInviteOptions( LeagueInviteModel model )
	{
		viewEvent( view ->
		{
			view.onShouldOpenPendingInviteOptions( model );
		} );
	}

	@Override
	public void openConfirmedInviteOptions( LeagueEntryModel model )
	{
		viewEvent( view ->
		{
			view.onShouldOpenConfirmedInviteOptions( model );
		} );
	}

	@Override
	public void closeInviteOptions()
	{
		viewEvent( view ->
		{
			view.onShouldCloseInviteOptions();
		} );
	}

	@Override
	public void removePendingInvite( LeagueInviteModel model )
	{
		viewEvent( view ->
		{
			view.onWaiting( true );
		} );
		// The request is recorded before the interactor call, so a state save during the request
		// restores it and sends it again.
		mRequestState.mPendingRemoveInvite = model;
		interactor.removeInvite( model );
	}

	@Override
	public void removeTeam( LeagueEntryModel model )
	{
		viewEvent( view ->
		{
			view.onWaiting( true );
		} );
		mRequestState.mPendingRemoveEntry = model;
		interactor.removeTeam( model );
	}

	@Override
	public void resendInvite( LeagueInviteModel model )
	{
		viewEvent( view ->
		{
			view.onWaiting( true );
		} );
		mRequestState.mPendingSendInvite = model;
		interactor.sendInvite( model );
	}

	@Override
	public void refresh()
	{
		viewEvent( view -> {
			view.onWaiting( true );
		} );
		// Both flags are set because one fetch answers through two callbacks: handleLeagueUpdated
		// clears the league flag and handleInvitationsReceived clears the invites flag.
		mRequestState.mLoadingInvites = true;
		mRequestState.mLoadingLeague = true;
		interactor.fetchLeagueAndInvites( "football", mLeague.contestId );
	}

	@Override
	public void handleInviteResent( LeagueInviteModel model )
	{
		viewEvent( view ->
		{
			view.onWaiting( false );
			view.onShouldCloseInviteOptions();
			view.onPendingInviteResent( model );
		} );

		mRequestState.mPendingSendInvite = null;
	}

	@Override
	public void handlePendingInviteRemoved( LeagueInviteModel model )
	{
		// The local model is updated first, so later reads of mLeague no longer include the
		// invite.
		mLeague.removeInvite( model );

		viewEvent( view ->
		{
			view.onWaiting( false );
			view.onShouldCloseInviteOptions();
			view.onPendingInviteRemoved( model );
		} );

		mRequestState.mPendingRemoveInvite = null;
	}

	@Override
	public void handleEntryRemoved( LeagueEntryModel model )
	{
		// Removing an entry changes the count, so the title, count and button states are
		// recomputed from the changed mLeague; going from 8 of 8 to 7 of 8 can reveal the invite
		// button.
		mLeague.removeEntry( model );

		viewEvent( view ->
		{
			view.onWaiting( false );
			view.onUpdateTitle( mLeague );
			view.onNumberTeamsChanged( mLeague.entryCount, mLeague.entryLimit );
			boolean showButtonContainer = showInviteButton( mLeague ) || showStartDraftButton( mLeague );
			view.onToggleButtonContainer( showButtonContainer );
			view.onToggleInvitesButtonVisibility( showInviteButton( mLeague ) );
			view.onToggleStartDraftButtonVisibility( showStartDraftButton( mLeague ) );
			view.onShouldCloseInviteOptions();
			view.onConfirmedInviteRemoved( model );
		} );

		mRequestState.mPendingRemoveEntry = null;
	}

	@Override
	public void handleLeagueUpdated( LeagueDetailsModel model )
	{
		// mLeague is assigned before the view event, so showInviteButton and showStartDraftButton
		// inside the lambda read the new league.
		mLeague = model;
		viewEvent( view ->
		{
			view.onHideErrors();
			view.onWaiting( false );
			view.onUpdateTitle( model );
			view.onNumberTeamsChanged( model.entryCount, model.entryLimit );
			boolean showButtonContainer = showInviteButton( mLeague ) || showStartDraftButton( mLeague );
			view.onToggleButtonContainer( showButtonContainer );
			view.onToggleInvitesButtonVisibility( showInviteButton( mLeague ) );
			view.onToggleStartDraftButtonVisibility( showStartDraftButton( mLeague ) );
			view.onConfirmedInvitesReceived( model.getEntries(), model );
		} );
		mRequestState.mLoadingLeague = false;
	}

	private boolean showStartDraftButton( LeagueDetailsModel league )
	{
		// This needs commissioner status as well as the minimum entries, so a non-commissioner who
		// may invite never sees it.
		return league.isUserCommissioner() && league.hasMinEntriesToStartDraft();
	}

	@Override
	public void handleInvitationsReceived( List<LeagueInviteModel> inviteModels )
	{
		viewEvent( view ->
		{
			view.onHideErrors();
			view.onWaiting( false );
			view.onPendingInvitesReceived( inviteModels, mLeague );
		} );
		mRequestState.mLoadingInvites = false;
	}

	@Override
	public void handleTutorialReceived( TutorialSection model )
	{
		mGamePlayTutorial = model;
	}

	@Override
	public void handleNetworkError()
	{
		super.handleNetworkError();
		// Every recorded request and both loading flags are dropped, so nothing is issued again
		// after a later restore.
		mRequestState.clearPending();
		viewEvent( view -> view.onShouldCloseInviteOptions() );
	}

	@Override
	public void handleGenericError()
	{
		super.handleGenericError();
		mRequestState.clearPending();
		viewEvent( view -> view.onShouldCloseInviteOptions() );
	}

	@Override
	public void handleServerError( String serverErrorMessage )
	{
		super.handleServerError( serverErrorMessage );
		mRequestState.clearPending();
		viewEvent( view -> view.onShouldCloseInviteOptions() );
	}

	@Override
	public void inviteMore()
	{
		viewEvent( view -> view.onShouldGoToInviteMore( mLeague ) );
	}

	@Override
	public void exitManageInvites()
	{
		viewEvent( view -> view.onShouldExit() );
	}

	@Override
	public void startDraft()
	{
		// Starting the draft is not recorded in RequestState, so it is not issued again after
		// restore.
		if( mLeague != null )
		{
			interactor.startDraft( mLeague.contestId );
			viewEvent( view -> view.onWaiting( true ) );
		}
	}

	@Override
	public void handleDraftStarted()
	{
		viewEvent( view ->
		{
			view.onWaiting( false );
			// The league is opened only when one is held; otherwise just the waiting state is
			// cleared.
			if( mLeague != null )
			{
				view.onShouldOpenLeague( mLeague );
			}
		} );
	}

	@Override
	public void showGamePlayTutorial()
	{
		if( mGamePlayTutorial != null )
		{
			viewEvent( view -> view.onShouldShowGamePlayTutorial( mGamePlayTutorial ) );
		}
	}

	@Override
	public void setUserId( long userId )
	{
		mUserId = userId;
	}

	@Override
	public List<BaseRecyclerViewModel> setPendingInvites( List<LeagueInviteModel> invites, LeagueDetailsModel league )
	{
		// Builds one row per invite in list order; an empty list yields an empty result.
		List<BaseRecyclerViewModel> viewModels = new ArrayList<>();

		for( LeagueInviteModel invite : invites )
		{
			viewModels.add( new PendingInviteRecyclerViewModel( invite, league ) );
		}

		return viewModels;
	}

	@Override
	public List<BaseRecyclerViewModel> setConfirmedInvites( List<LeagueEntryModel> entries, LeagueDetailsModel league )
	{
		List<BaseRecyclerViewModel> viewModels = new ArrayList<>();

		for( LeagueEntryModel entry : entries )
		{
			// Before setUserId runs, mUserId is 0, so only an entry whose userId is 0 would be
			// marked as the current user.
			boolean isCurrentUser = entry.userId == mUserId;
			viewModels.add( new ConfirmedInviteRecyclerViewModel( entry, league, isCurrentUser ) );
		}

		return viewModels;
	}

	/**
	 * Holds the loading flags and the single pending model for each kind of request. A newer
	 * request of the same kind overwrites the older one, so only the latest is sent again.
	 */
	private static class RequestState implements Parcelable
	{

		public void clearPending()
		{
			// The loading flags are reset too, so an interrupted refresh is also not repeated on
			// restore.
			mLoadingLeague = mLoadingInvites = false;
			mPendingRemoveEntry = null;
			mPendingRemoveInvite = null;
			mPendingSendInvite = null;
		}

		private boolean mLoadingLeague;
		private boolean mLoadingInvites;
		private LeagueInviteModel mPendingRemoveInvite;
		private LeagueEntryModel mPendingRemoveEntry;
		private LeagueInviteModel mPendingSendInvite;

		public RequestState()
		{
		}

		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel( Parcel dest, int flags )
		{
			// The write order must match the read order in the Parcel constructor. Booleans go in
			// as one byte, 1 or 0, and are read back as non-zero.
			dest.writeByte( mLoadingLeague ? (byte) 1 : (byte) 0 );
			dest.writeByte( mLoadingInvites ? (byte) 1 : (byte) 0 );
			dest.writeParcelable( this.mPendingRemoveInvite, 0 );
			dest.writeParcelable( this.mPendingRemoveEntry, 0 );
			dest.writeParcelable( this.mPendingSendInvite, 0 );
		}

		protected RequestState( Parcel in )
		{
			this.mLoadingLeague = in.readByte() != 0;
			this.mLoadingInvites = in.readByte() != 0;
			// Each model is read with its own class's loader so its Parcelable creator can be
			// found.
			this.mPendingRemoveInvite = in.readParcelable( LeagueInviteModel.class.getClassLoader() );
			this.mPendingRemoveEntry = in.readParcelable( LeagueEntryModel.class.getClassLoader() );
			this.mPendingSendInvite = in.readParcelable( LeagueInviteModel.class.getClassLoader() );
		}

		public static final Creator<RequestState> CREATOR = new Creator<RequestState>()
		{
			@Override
			public RequestState createFromParcel( Parcel source )
			{
				// The Parcel constructor does the reading, so the creator needs no state of its
				// own.
				return new RequestState( source );
			}

			@Override
			public RequestState[] newArray( int size )
			{
				return new RequestState[ size ];
			}
		};
	}
}
