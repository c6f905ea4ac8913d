/*
 * Fills the injected fields of a DraftRoomWebSocketService. It first runs the injector for the
 * BaseWebSocketService supertype, then sets socket and receiver from their providers. The static
 * create method wraps the constructor. Each injectMembers call asks the providers again, so a
 * provider's scope decides whether instances are shared.
 */
package com.drareno.api.ws.draftroom;

import com.drareno.api.ws.BaseWebSocket;
import com.drareno.api.ws.BaseWebSocketService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftRoomWebSocketService_MembersInjector implements MembersInjector<DraftRoomWebSocketService> {
  private final MembersInjector<BaseWebSocketService<DraftServerResponseListener>> supertypeInjector;
  private final Provider<BaseWebSocket> socketProvider;
  private final Provider<DraftServerResponseReceiver> receiverProvider;

  public DraftRoomWebSocketService_MembersInjector(
      MembersInjector<BaseWebSocketService<DraftServerResponseListener>> supertypeInjector,
      Provider<BaseWebSocket> socketProvider,
      Provider<DraftServerResponseReceiver> receiverProvider) {  
    // Assert statements only run when JVM assertions are enabled; otherwise a null provider is
    // stored and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socketProvider != null;
    this.socketProvider = socketProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
  }

  @Override
  public void injectMembers(DraftRoomWebSocketService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The supertype runs first so inherited fields are set before the subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.socket = socketProvider.get();
    instance.receiver = receiverProvider.get();
  }

  public static MembersInjector<DraftRoomWebSocketService> create(
      MembersInjector<BaseWebSocketService<DraftServerResponseListener>> supertypeInjector,
      Provider<BaseWebSocket> socketProvider,
      Provider<DraftServerResponseReceiver> receiverProvider) {  
      return new DraftRoomWebSocketService_MembersInjector(supertypeInjector, socketProvider, receiverProvider);
  }

}
