/*
 * Exposes a read-only LiveData whose value starts as a fixed string, backed by a private mutable
 * copy.
 */
package com.gallabex.yuwenzuowenpigai.page1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text
}
