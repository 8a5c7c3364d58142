package com.gallabex.yuwenzuowenpigai.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gallabex.yuwenzuowenpigai.R

/**
 * View binding of fragment_home, written by hand since no binding generator runs in this build.
 */
class FragmentHomeBinding private constructor(val root: View) {
    companion object {
        /**
         * With attachToParent true and a parent given, inflate returns the parent, which then
         * becomes root.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentHomeBinding(inflater.inflate(R.layout.fragment_home, parent, attachToParent))
    }
}
