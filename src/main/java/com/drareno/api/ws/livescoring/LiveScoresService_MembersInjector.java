/*
 * Fills the injected fields of a LiveScoresService. The injector for the base service runs first,
 * then the socket and the response receiver are taken from their providers and assigned. The
 * static create method only wraps the constructor. Providers are queried on every injectMembers
 * call, so whether services share a socket depends on how each provider scopes its value.
 */
package com.drareno.api.ws.livescoring;

import com.drareno.api.ws.BaseWebSocket;
import com.drareno.api.ws.BaseWebSocketService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveScoresService_MembersInjector
        implements
        MembersInjector<LiveScoresService>
{

    private final MembersInjector<BaseWebSocketService<LiveScoresServerResponseListener>> supertypeInjector;
    private final Provider<BaseWebSocket> mSocketProvider;
    private final Provider<LiveScoresServerResponseReceiver> mResponseReceiverProvider;

    public LiveScoresService_MembersInjector( MembersInjector<BaseWebSocketService<LiveScoresServerResponseListener>> supertypeInjector,
                                              Provider<BaseWebSocket> mSocketProvider,
                                              Provider<LiveScoresServerResponseReceiver> mResponseReceiverProvider )
    {
        // These asserts check for null only when the JVM has assertions enabled. Otherwise a null
        // provider is stored and fails later in injectMembers with a NullPointerException.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mSocketProvider != null;
        this.mSocketProvider = mSocketProvider;
        assert mResponseReceiverProvider != null;
        this.mResponseReceiverProvider = mResponseReceiverProvider;
    }

    @Override
    public void injectMembers( LiveScoresService instance )
    {
        // A null target is rejected explicitly with a clear message before any provider is
        // touched.
        if ( instance == null )
        {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        }
        // Inherited fields are populated before the subclass fields below, which matches the
        // normal order for a class hierarchy.
        supertypeInjector.injectMembers( instance );
        // mSocket and mResponseReceiver are package-private, so this class in the same package can
        // assign them directly.
        instance.mSocket = mSocketProvider.get();
        instance.mResponseReceiver = mResponseReceiverProvider.get();
    }

    public static MembersInjector<LiveScoresService> create( MembersInjector<BaseWebSocketService<LiveScoresServerResponseListener>> supertypeInjector,
                                                             Provider<BaseWebSocket> mSocketProvider,
                                                             Provider<LiveScoresServerResponseReceiver> mResponseReceiverProvider )
    {
        return new LiveScoresService_MembersInjector( supertypeInjector, mSocketProvider, mResponseReceiverProvider );
    }
}
