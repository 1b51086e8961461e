package com.brimerex.android.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brimerex.android.model.User;

/**
 * Holder of the signed-in user. It wraps the same MutableLiveData that the user repository updates.
 */
public class UserData {

    private final MutableLiveData<User> userLiveData;

    public UserData(MutableLiveData<User> userLiveData) {
        this.userLiveData = userLiveData;
    }

    public User getValue() {
        return userLiveData.getValue();
    }

    public LiveData<User> getLiveData() {
        return userLiveData;
    }
}
