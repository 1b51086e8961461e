package com.brimerex.android.common.messaging;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.brimerex.android.common.messaging.message.Message;

import java.util.EnumMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Channel-based publish/subscribe between the app's components. Each channel keeps its last
 * message, and a new subscriber gets it first. Subscriptions follow the owner's lifecycle: messages
 * reach an observer only while its owner is started, and it is removed when the owner is destroyed.
 */
public final class MessageBus {

    private static final Map<MessageBusChannel, Channel> CHANNELS = new EnumMap<>(MessageBusChannel.class);

    private MessageBus() {
    }

    /**
     * Callable from any thread. The message is the channel's last message as soon as this returns;
     * observers get it on the main thread, every message of a channel in publishing order.
     */
    public static void publish(MessageBusChannel channel, Message message) {
        final Channel holder = channel(channel);
        synchronized (holder) {
            holder.lastMessage = message;
            holder.pending.add(message);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            holder.deliver();
        } else {
            new Handler(Looper.getMainLooper()).post(holder::deliver);
        }
    }

    /**
     * Main thread only, like LiveData.observe.
     */
    public static void subscribe(MessageBusChannel channel, LifecycleOwner owner, Observer<Message> observer) {
        channel(channel).liveData.observe(owner, observer);
    }

    public static void unsubscribe(MessageBusChannel channel, Observer<Message> observer) {
        channel(channel).liveData.removeObserver(observer);
    }

    /**
     * The last message published on the channel, or null when nothing was published yet.
     */
    public static Message getMessageFromChannel(MessageBusChannel channel) {
        return channel(channel).lastMessage;
    }

    private static Channel channel(MessageBusChannel channel) {
        synchronized (CHANNELS) {
            Channel holder = CHANNELS.get(channel);
            if (holder == null) {
                holder = new Channel();
                CHANNELS.put(channel, holder);
            }
            return holder;
        }
    }

    private static final class Channel {
        private final MutableLiveData<Message> liveData = new MutableLiveData<>();
        private final Queue<Message> pending = new ConcurrentLinkedQueue<>();
        private volatile Message lastMessage;
        /**
         * Main thread only. A message published by an observer of the same channel waits until the
         * current one has reached every observer, so none is skipped.
         */
        private boolean delivering;

        private void deliver() {
            if (delivering) {
                return;
            }
            delivering = true;
            try {
                Message message;
                while ((message = pending.poll()) != null) {
                    liveData.setValue(message);
                }
            } finally {
                delivering = false;
            }
        }
    }
}
