package com.telnono.vpnnederland.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;

import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.common.messaging.message.Message;

public class VerticalGridAllServersAdapter extends AbstractVerticalGridServerAdapter {

    public VerticalGridAllServersAdapter(Context context, VerticalGridView parent) {
        super(context, parent);
    }

    @Override
    Boolean isViewSmall() {
        return false;
    }

    @Override
    Boolean isNextFocusRightOnServerView() {
        return true;
    }

    @Override
    View.OnKeyListener makeViewKeyListener(int position, Boolean isFirstColumn) {
        // Only key-down events act. Up from position 0 moves focus to the country grid, and left
        // from any column except the first moves it to the dashboard's connect button. Back also
        // returns to the country grid. These keys are consumed, so the framework's own focus
        // search does not move focus on from where the request put it.
        return (v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN && position == 0) {
                MessageBus.publish(MessageBusChannel.FOCUS_REQUEST_COUNTRY_HORIZONTAL_GRID_VIEW,
                        Message.getInstance());
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN &&
                    !isFirstColumn) {
                MessageBus.publish(MessageBusChannel.FOCUS_REQUEST_DASHBOARD_CONNECTION_DISCONNECTION_BUTTON,
                        Message.getInstance());
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                MessageBus.publish(MessageBusChannel.FOCUS_REQUEST_COUNTRY_HORIZONTAL_GRID_VIEW, Message.getInstance());
                return true;
            }

            return false;
        };
    }
}
