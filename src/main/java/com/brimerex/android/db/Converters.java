/*
 * Converts Room columns to and from their model types: Date to epoch milliseconds as a Long, and
 * ServerTags to a JSON string through one shared Jackson mapper. Null passes through unchanged in
 * both directions.
 */
package com.brimerex.android.db;

import androidx.room.TypeConverter;

import com.brimerex.android.model.ServerTags;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;

/**
 * Room column converters: dates as epoch milliseconds, server tags as a JSON text.
 */
public class Converters {

    /**
     * One mapper serves all calls; once configured, an ObjectMapper can be used from several
     * threads.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    @TypeConverter
    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Date toDate(Long millis) {
        // For example 1000L becomes a Date one second after the epoch.
        return millis == null ? null : new Date(millis);
    }

    @TypeConverter
    public static String fromServerTags(ServerTags tags) {
        if (tags == null) {
            return null;
        }
        try {
            return OBJECT_MAPPER.writeValueAsString(tags);
        } catch (JsonProcessingException e) {
            // JSON failures are wrapped in an unchecked exception so the converter signatures stay
            // free of checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    @TypeConverter
    public static ServerTags toServerTags(String json) {
        if (json == null) {
            return null;
        }
        try {
            return OBJECT_MAPPER.readValue(json, ServerTags.class);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }
}
