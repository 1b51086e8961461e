package com.brimerex.android.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Server country. Two countries are equal when their codes are; the natural order is by name.
 */
public class Country implements Serializable, Comparable<Country> {

    private static final long serialVersionUID = 1L;

    /** ISO 3166 two-letter code, upper case, e.g. "NL". */
    private String code;

    private String name;

    public Country() { }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int compareTo(Country other) {
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return Objects.equals(code, ((Country) o).code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }
}
