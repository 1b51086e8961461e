package com.brimerex.android.model;

import java.util.List;

/**
 * Server location and offered protocols, stored in the server table as one JSON column.
 */
public class ServerTags {

    private LocationInfo locationInfo;

    private List<RoleType> roles;

    public ServerTags() { }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    public List<RoleType> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleType> roles) {
        this.roles = roles;
    }
}
