package com.brimerex.android.ws.converter.impl;

import com.brimerex.android.model.TrafficUsage;
import com.brimerex.android.model.User;
import com.brimerex.android.ws.dto.UserDto;

import java.util.Date;

public class ApiUserDataConverter {

    /**
     * The traffic usage comes from ApiTrafficUsageConverter applied to dto.getTrafficUsage(). The
     * extend address is not part of the user info (see ApiPaymentClient) and stays unset.
     */
    public User convert(UserDto dto, TrafficUsage trafficUsage) {
        User user = new User();
        user.setId(dto.getId());
        user.setActivationCode(dto.getActivationCode());
        user.setEmail(dto.getEmail());
        user.setEmailVerified(dto.getEmailVerified());
        user.setStatus(dto.getStatus());
        user.setSubscriptionEnd(new Date(dto.getSubscriptionEnd()));
        user.setRecurringSubscription(dto.getRecurringSubscription());
        user.setTrafficUsage(trafficUsage);
        return user;
    }
}
