package com.brimerex.android.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.brimerex.android.model.User;

/**
 * Holder of the signed-in user. It wraps the same MutableLiveData that the user repository updates.
 */
public class UserData {

    private final MutableLiveData<User> userLiveData;
    private final MediatorLiveData<User> signedInUser = new MediatorLiveData<>();

    public UserData(MutableLiveData<User> userLiveData) {
        this.userLiveData = userLiveData;
        // Observers get users only: signing out is told by the authentication state, and the
        // screens that read the user (e.g. the account screen) close on it.
        signedInUser.addSource(userLiveData, user -> {
            if (user != null) {
                signedInUser.setValue(user);
            }
        });
    }

    public User getValue() {
        return userLiveData.getValue();
    }

    public LiveData<User> getLiveData() {
        return signedInUser;
    }
}
