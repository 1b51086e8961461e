package com.brimerex.android.ui.dto;

import com.brimerex.android.model.User;

/**
 * What the account screen shows: the user, the texts its subscription lines are formatted from,
 * and the device details (os, cpu, abi).
 */
public class BaseAccountDetailsViewDto {

    private final User user;
    private final String subscriptionExpiresPattern;
    private final String subscriptionExpiredMessage;
    private final String subscriptionValidPattern;
    private final String os;
    private final String cpu;
    private final String abi;

    /**
     * subscriptionExpiresPattern is the days-left pattern chosen for the user (plural, singular
     * or today) with the days as its one argument; subscriptionValidPattern takes the end date.
     */
    public BaseAccountDetailsViewDto(User user, String subscriptionExpiresPattern,
                                     String subscriptionExpiredMessage, String subscriptionValidPattern,
                                     String os, String cpu, String abi) {
        this.user = user;
        this.subscriptionExpiresPattern = subscriptionExpiresPattern;
        this.subscriptionExpiredMessage = subscriptionExpiredMessage;
        this.subscriptionValidPattern = subscriptionValidPattern;
        this.os = os;
        this.cpu = cpu;
        this.abi = abi;
    }

    public User getUser() {
        return user;
    }

    public String getSubscriptionExpiresPattern() {
        return subscriptionExpiresPattern;
    }

    public String getSubscriptionExpiredMessage() {
        return subscriptionExpiredMessage;
    }

    public String getSubscriptionValidPattern() {
        return subscriptionValidPattern;
    }

    public String getOs() {
        return os;
    }

    public String getCpu() {
        return cpu;
    }

    public String getAbi() {
        return abi;
    }
}
