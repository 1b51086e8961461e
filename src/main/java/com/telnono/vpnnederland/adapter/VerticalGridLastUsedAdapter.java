package com.telnono.vpnnederland.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;

import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;

/**
 * Server grid for the last used list. Its key listener hands focus to the favorites grid or the
 * best-for-you view instead of letting the grid move focus on its own.
 */
public class VerticalGridLastUsedAdapter extends AbstractVerticalGridServerAdapter {

    private VerticalGridView favoriteGridView;
    private View bestForYouView;

    public VerticalGridLastUsedAdapter(Context context, VerticalGridView serversGrid,
                                       VerticalGridView favoriteServersGrid, View bestForYouServerView) {
        super(context, serversGrid);

        this.favoriteGridView = favoriteServersGrid;
        this.bestForYouView = bestForYouServerView;
    }

    @Override
    Boolean isViewSmall() {
        return true;
    }

    @Override
    Boolean isNextFocusRightOnServerView() {
        return false;
    }

    /**
     * Only ACTION_DOWN is handled. The matching key-up events fall through to return false.
     * isFavoriteView must not be null, because the unboxing in the DPAD_LEFT and DPAD_RIGHT tests
     * would throw.
     */
    @Override
    View.OnKeyListener makeViewKeyListener(int position, Boolean isFavoriteView) {
        return (v, keyCode, event) -> {
            // DPAD_UP on the first item leaves the grid through the message bus, not through a
            // direct view reference.
            if ((keyCode == KeyEvent.KEYCODE_DPAD_UP) && (event.getAction() == KeyEvent.ACTION_DOWN)
                    && (position == 0)) {
                MessageBus.publish(MessageBusChannel.FOCUS_REQUEST_BEST_FOR_YOU, Message.getInstance());
            } else if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT) && (event.getAction() == KeyEvent.ACTION_DOWN)
                    && !isFavoriteView) {
                // Consume the key so focus does not leave the grid
            } else if ((keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && (event.getAction() == KeyEvent.ACTION_DOWN)
                    && isFavoriteView) {
                // An empty favorites grid has no child to select, so focus goes to the
                // best-for-you view instead.
                if (favoriteGridView.getChildCount() > 0) {
                    favoriteGridView.setSelectedPosition(0);
                    favoriteGridView.requestFocus();
                } else {
                    bestForYouView.requestFocus();
                }
            } else if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                // BACK returns focus to best-for-you in the same way as DPAD_UP on the first item.
                MessageBus.publish(MessageBusChannel.FOCUS_REQUEST_BEST_FOR_YOU, Message.getInstance());
            } else {
                // Unhandled keys, and DPAD_LEFT on the favourite view, are not consumed, so default
                // focus handling still applies.
                return false;
            }

            return true;
        };
    }
}
