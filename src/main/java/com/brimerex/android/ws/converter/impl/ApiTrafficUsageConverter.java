/*
 * Copies a traffic usage DTO's free-account flag and byte counts field by field into a new
 * TrafficUsage model, passing nulls through unchanged.
 */
package com.brimerex.android.ws.converter.impl;

import com.brimerex.android.model.TrafficUsage;
import com.brimerex.android.ws.dto.TrafficUsageDto;

public class ApiTrafficUsageConverter {

    public TrafficUsage convert(TrafficUsageDto dto) {
        TrafficUsage trafficUsage = new TrafficUsage();
        trafficUsage.setIsFreeAccount(dto.getFreeAccount());
        trafficUsage.setUsedBytes(dto.getUsedBytes());
        trafficUsage.setLimitBytes(dto.getLimitBytes());
        return trafficUsage;
    }
}
