package com.brimerex.android.common.messaging.message;

/**
 * Published on SYNC_SERVER_LIST. The server repository reads whether the sync is long or short
 * and whether the recommended server is recalculated; a short sync never recalculates.
 */
public final class SyncServerListMessage extends Message {

    private final boolean longSync;
    private final boolean recalculate;

    private SyncServerListMessage(boolean longSync, boolean recalculate) {
        this.longSync = longSync;
        this.recalculate = recalculate;
    }

    public static SyncServerListMessage syncLongServerList(boolean recalculate) {
        return new SyncServerListMessage(true, recalculate);
    }

    public static SyncServerListMessage syncShortServerList() {
        return new SyncServerListMessage(false, false);
    }

    public boolean isLongSync() {
        return longSync;
    }

    public boolean isRecalculate() {
        return recalculate;
    }
}
