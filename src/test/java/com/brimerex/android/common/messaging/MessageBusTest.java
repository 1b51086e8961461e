/*
 * Exercises the static MessageBus through publish, subscribe, unsubscribe and
 * getMessageFromChannel, with Owner as a lifecycle owner already in RESUMED so that observers are
 * active from the moment they subscribe. The tests check five things: a channel replays its last
 * message to a later subscriber, publishes from another thread reach observers on the main looper
 * in order, delivery stops once the owner is destroyed or the observer is removed, and
 * SingleEventObserver skips a replayed message.
 */
package com.brimerex.android.common.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import com.brimerex.android.common.messaging.message.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageBusTest {

    /**
     * Each test uses its own channel, one the app does not use: the bus is static and keeps each
     * channel's last message for later tests.
     */
    private static final class Owner implements LifecycleOwner {
        /**
         * Package-visible so that a test can move the owner's state directly through this
         * registry.
         */
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            // Being RESUMED from construction makes the owner active at once, so a subscribe call
            // can deliver the channel's last message within the same call; the first test relies
            // on this and never idles the looper.
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void laterSubscriberGetsLastMessageOfChannel() {
        // Two publishes on one channel: only the second is expected back, so the bus keeps just
        // the last message rather than a history.
        MessageBus.publish(MessageBusChannel.QR_SCANNER_MESSAGE, Message.getInstance());
        Message last = Message.getInstance();
        MessageBus.publish(MessageBusChannel.QR_SCANNER_MESSAGE, last);

        List<Message> received = new ArrayList<>();
        // The replay lands in received during this call, because the owner is already resumed.
        MessageBus.subscribe(MessageBusChannel.QR_SCANNER_MESSAGE, new Owner(), received::add);

        assertEquals(Collections.singletonList(last), received);
        assertSame(last, MessageBus.getMessageFromChannel(MessageBusChannel.QR_SCANNER_MESSAGE));
    }

    @Test
    public void backgroundPublishesArriveInOrderOnMainThread() throws InterruptedException {
        List<Message> received = new ArrayList<>();
        MessageBus.subscribe(MessageBusChannel.SERVER_LIST_CHANGE, new Owner(), message -> {
            // Runs inside the callback, so it fails the test if a delivery happens off the main
            // looper.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            received.add(message);
        });
        Message first = Message.getInstance();
        Message second = Message.getInstance();
        Thread publisher = new Thread(() -> {
            MessageBus.publish(MessageBusChannel.SERVER_LIST_CHANGE, first);
            MessageBus.publish(MessageBusChannel.SERVER_LIST_CHANGE, second);
        });
        publisher.start();
        // The join ensures both publishes have returned before any check is made.
        publisher.join();

        // The test expects the channel's stored last message to be updated as soon as publish
        // returns, even from a background thread, while the deliveries to observers wait for the
        // main looper.
        assertSame(second, MessageBus.getMessageFromChannel(MessageBusChannel.SERVER_LIST_CHANGE));
        // Idling the main looper runs the queued deliveries; without it, received would still be
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        // Both messages arrive, in publish order, so the earlier one is not collapsed into the
        // later one.
        assertEquals(Arrays.asList(first, second), received);
    }

    @Test
    public void stopsDeliveringAfterOwnerIsDestroyed() {
        Owner owner = new Owner();
        List<Message> received = new ArrayList<>();
        MessageBus.subscribe(MessageBusChannel.TRAFFIC_STATS_VISIBILITY, owner, received::add);

        // Under LiveData lifecycle rules, reaching DESTROYED removes the observer, so the publish
        // below reaches no one.
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        MessageBus.publish(MessageBusChannel.TRAFFIC_STATS_VISIBILITY, Message.getInstance());

        assertTrue(received.isEmpty());
    }

    @Test
    public void stopsDeliveringAfterUnsubscribe() {
        List<Message> received = new ArrayList<>();
        // Kept in a variable because unsubscribe must be given the same observer instance that was
        // passed to subscribe.
        Observer<Message> observer = received::add;
        MessageBus.subscribe(MessageBusChannel.CONNECTION_THREAD_INFO, new Owner(), observer);

        MessageBus.unsubscribe(MessageBusChannel.CONNECTION_THREAD_INFO, observer);
        MessageBus.publish(MessageBusChannel.CONNECTION_THREAD_INFO, Message.getInstance());

        assertTrue(received.isEmpty());
    }

    @Test
    public void singleEventObserverHandlesMessageOnce() {
        List<Message> handled = new ArrayList<>();
        MessageBus.subscribe(MessageBusChannel.DISPLAY_RATE_DIALOG, new Owner(),
                SingleEventObserver.getInstance((message, observer) -> handled.add(message)));
        Message message = Message.getInstance();
        MessageBus.publish(MessageBusChannel.DISPLAY_RATE_DIALOG, message);

        // The second subscriber is given the same (last) message again and skips it.
        MessageBus.subscribe(MessageBusChannel.DISPLAY_RATE_DIALOG, new Owner(),
                SingleEventObserver.getInstance((received, observer) -> handled.add(received)));

        // Both callbacks add to the same list, so a single entry shows that the first subscriber
        // handled the message and the second did not.
        assertEquals(Collections.singletonList(message), handled);
    }
}
