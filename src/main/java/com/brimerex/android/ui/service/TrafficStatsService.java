package com.brimerex.android.ui.service;

/**
 * App traffic statistics, bound in the app scope; no screen calls it directly.
 */
public interface TrafficStatsService {
}
