/*
 * Keeps a LiveData holding a fixed dashboard string, exposed read-only while the mutable version
 * stays private.
 */
package com.gallabex.yuwenzuowenpigai.page2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    val text: LiveData<String> = _text
}
