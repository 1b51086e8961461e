package com.brimerex.android.repository;

/**
 * Authentication web service access, bound in the app scope; no screen calls it directly.
 */
public interface AuthenticationRepository {
}
