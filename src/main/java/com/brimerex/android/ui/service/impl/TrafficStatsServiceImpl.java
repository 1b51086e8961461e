/*
 * Holds one instance, created when the class is initialised; the private constructor leaves
 * getInstance as the only way to reach it.
 */
package com.brimerex.android.ui.service.impl;

import com.brimerex.android.ui.service.TrafficStatsService;

/**
 * One instance for the whole app.
 */
public final class TrafficStatsServiceImpl implements TrafficStatsService {

    private static final TrafficStatsServiceImpl INSTANCE = new TrafficStatsServiceImpl();

    private TrafficStatsServiceImpl() {
    }

    public static TrafficStatsServiceImpl getInstance() {
        return INSTANCE;
    }
}
