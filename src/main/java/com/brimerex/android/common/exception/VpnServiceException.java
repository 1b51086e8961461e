package com.brimerex.android.common.exception;

/**
 * A failure to prepare the VPN service, with a title and message to show the user.
 */
public class VpnServiceException extends Exception {

    private final String title;

    public VpnServiceException(String title, String message) {
        super(message);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
