package com.brimerex.android.common.messaging.message;

/**
 * Published on ERROR_MESSAGE_CHANNEL; the activity shows its title and content in an error dialog.
 */
public final class ErrorDialogMessage extends Message {

    private final String title;
    private final String content;

    private ErrorDialogMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public static ErrorDialogMessage getInstance(String title, String content) {
        return new ErrorDialogMessage(title, content);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
