/*
 * Holds the login outcome: null before an attempt finishes, then true or false.
 */
package com.pritania.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoginViewModel : ViewModel() {
    val isLogin = MutableLiveData<Boolean>()
}
