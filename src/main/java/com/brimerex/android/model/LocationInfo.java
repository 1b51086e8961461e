/*
 * Plain bean that Jackson fills and writes through its no-argument constructor and getter/setter
 * pairs, as part of the tags JSON column.
 */
package com.brimerex.android.model;

/**
 * Where a server stands; part of its tags.
 */
public class LocationInfo {

    private Country country;

    private String city;

    public LocationInfo() { }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
