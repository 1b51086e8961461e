package com.brimerex.android.common.messaging;

import com.brimerex.android.common.messaging.message.Message;
import com.brimerex.android.common.state.VpnState;

public final class MessageBusUtils {

    private MessageBusUtils() {
    }

    /**
     * The state of the last VPN_STATE_CHANGED message, or null when none was published.
     */
    public static VpnState getCurrentVpnState() {
        final Message message = MessageBus.getMessageFromChannel(MessageBusChannel.VPN_STATE_CHANGED);
        return message == null ? null : message.getVpnState();
    }
}
