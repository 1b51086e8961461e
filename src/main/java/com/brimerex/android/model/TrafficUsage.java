package com.brimerex.android.model;

import androidx.room.ColumnInfo;

/**
 * Data usage of a user's account; stored embedded in the user table.
 */
public class TrafficUsage {

    @ColumnInfo(name = "is_free_account")
    private Boolean isFreeAccount;

    @ColumnInfo(name = "used_bytes")
    private Long usedBytes;

    /** Data limit of a free account. */
    @ColumnInfo(name = "limit_bytes")
    private Long limitBytes;

    public TrafficUsage() { }

    public Boolean getIsFreeAccount() {
        return isFreeAccount;
    }

    public void setIsFreeAccount(Boolean isFreeAccount) {
        this.isFreeAccount = isFreeAccount;
    }

    public Long getUsedBytes() {
        return usedBytes;
    }

    public void setUsedBytes(Long usedBytes) {
        this.usedBytes = usedBytes;
    }

    public Long getLimitBytes() {
        return limitBytes;
    }

    public void setLimitBytes(Long limitBytes) {
        this.limitBytes = limitBytes;
    }
}
