/*
 * Room entity for the user table, keyed by a numeric id. Dates go through Converters as epoch
 * milliseconds, and the TrafficUsage fields are embedded, so their three columns sit directly in
 * this table next to the account columns rather than in a table of their own.
 */
package com.brimerex.android.model;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * The signed-in account; the user table holds at most this one row.
 */
@Entity(tableName = "user")
public class User {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "activation_code")
    private String activationCode;

    @ColumnInfo(name = "email")
    private String email;

    /**
     * Primitive, so the column is NOT NULL; rows migrated from version 4 read false.
     */
    @ColumnInfo(name = "email_verified")
    private boolean emailVerified;

    /** "active" or "expired". */
    @ColumnInfo(name = "status")
    private String status;

    /**
     * Null when there is no end date; stored as epoch milliseconds.
     */
    @ColumnInfo(name = "subscription_end")
    private Date subscriptionEnd;

    /** Address that renews the subscription. */
    @ColumnInfo(name = "extend_url")
    private String extendUrl;

    @ColumnInfo(name = "recurring_subscription")
    private Boolean recurringSubscription;

    /**
     * Adds the is_free_account, used_bytes and limit_bytes columns; when all three are null, Room
     * reads trafficUsage as null, so callers must check it.
     */
    @Embedded
    private TrafficUsage trafficUsage;

    public User() { }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getSubscriptionEnd() {
        return subscriptionEnd;
    }

    public void setSubscriptionEnd(Date subscriptionEnd) {
        this.subscriptionEnd = subscriptionEnd;
    }

    public String getExtendUrl() {
        return extendUrl;
    }

    public void setExtendUrl(String extendUrl) {
        this.extendUrl = extendUrl;
    }

    public Boolean getRecurringSubscription() {
        return recurringSubscription;
    }

    public void setRecurringSubscription(Boolean recurringSubscription) {
        this.recurringSubscription = recurringSubscription;
    }

    public TrafficUsage getTrafficUsage() {
        return trafficUsage;
    }

    public void setTrafficUsage(TrafficUsage trafficUsage) {
        this.trafficUsage = trafficUsage;
    }
}
