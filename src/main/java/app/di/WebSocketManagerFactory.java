/*
 * Builds the StompChatClient binding by handing the krossbow StompClient and the token use case to
 * NetworkModule.INSTANCE.provideWebSocketManager. A null result throws rather than being injected.
 */
package app.di;

import app.chat.socket.StompChatClient;

import com.example.domain.usecase.data_store.login_util.GetLUDSTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.hildan.krossbow.stomp.StompClient;

public abstract class WebSocketManagerFactory implements Factory {
    public static StompChatClient provideWebSocketManager(StompClient webSocketClient, GetLUDSTokenUseCase getLUDSTokenUseCase) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWebSocketManager(webSocketClient, getLUDSTokenUseCase));
    }
}
