/*
 * Displays a bundled HTML page chosen by the "canshu" argument in a WebView, with a close button
 * that goes back through the activity.
 */
package com.gallabex.yuwenzuowenpigai.page2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import androidx.fragment.app.Fragment
import com.gallabex.yuwenzuowenpigai.MainActivity
import com.gallabex.yuwenzuowenpigai.R

class YinsiFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_yinsi, container, false)
        // Without arguments the WebView is never configured or loaded, so the screen shows an
        // empty WebView and only the close button works.
        if (arguments != null) {
            val parameter = arguments?.getString("canshu")

            val webView = view.findViewById<WebView>(R.id.third_webview)
            webView.settings.allowFileAccess = true
            webView.settings.allowContentAccess = true
            webView.settings.javaScriptEnabled = true
            webView.loadUrl("file:///android_asset/json/$parameter.html")

        }

        // 查找关闭按钮并设置点击监听器
        val closeButton = view.findViewById<Button>(R.id.third_close_button)
        closeButton.setOnClickListener {
            // 关闭当前页面
            activity?.onBackPressed()

        }

        return view
    }
    override fun onStart() {
        super.onStart()
        Log.d("mmm", "onStart onStart")
        (activity as MainActivity).hideBottomNavigationView()
    }


}
