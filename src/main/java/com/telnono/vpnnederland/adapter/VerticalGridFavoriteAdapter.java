/*
 * Key handling for the TV favourites server grid, which reports small views and no rightward focus
 * from a server view. Up from position 0 and back both publish a best-for-you focus request on the
 * message bus, while left from any column but the first sends focus straight to the last-used
 * grid, or to the best-for-you view when that grid has no children.
 */
package com.telnono.vpnnederland.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;

import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;

public class VerticalGridFavoriteAdapter extends AbstractVerticalGridServerAdapter {

    /**
     * Left presses move focus to this grid's first position when it shows any child views.
     */
    private VerticalGridView lastUsedGridView;
    /**
     * Fallback focus target for left presses when the last-used grid is empty.
     */
    private View bestForYouView;

    public VerticalGridFavoriteAdapter(Context context, VerticalGridView parent, VerticalGridView lastUsedGridView, View bestForYouView) {
        super(context, parent);
        this.lastUsedGridView = lastUsedGridView;
        this.bestForYouView = bestForYouView;
    }

    @Override
    Boolean isViewSmall() {
        return true;
    }

    @Override
    Boolean isNextFocusRightOnServerView() {
        return false;
    }

    @Override
    View.OnKeyListener makeViewKeyListener(int position, Boolean isFirstColumn) {
        return (v, keyCode, event) -> {
            // As in the all-servers grid, the up, left and back cases below are all consumed. Any
            // other key, action or position returns false.
            boolean eventConsumed = true;

            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN && position == 0) {
                MessageBus.publish(MessageBusChannel.FOCUS_REQUEST_BEST_FOR_YOU,
                        Message.getInstance());
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN &&
                    !isFirstColumn) {
                // getChildCount counts the views the grid currently holds, so an empty last-used
                // list sends focus to the best-for-you view instead.
                if (lastUsedGridView.getChildCount() > 0) {
                    lastUsedGridView.setSelectedPosition(0);
                    lastUsedGridView.requestFocus();
                } else {
                    this.bestForYouView.requestFocus();
                }
            } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                MessageBus.publish(MessageBusChannel.FOCUS_REQUEST_BEST_FOR_YOU, Message.getInstance());
            } else {
                eventConsumed = false;
            }

            return eventConsumed;
        };
    }
}
