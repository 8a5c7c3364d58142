/*
 * Shows one web page in a WebView, chosen by the "canshu" argument. onCreateView inflates the
 * binding and configures the WebView through setupWebView. It then hands the argument to
 * loadHtmlByParameter, which maps it to a remote page or a bundled asset. With no arguments at
 * all, setupWebView loads the bundled asset itself.
 */
package com.gallabex.yuwenzuowenpigai.page1

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gallabex.yuwenzuowenpigai.MainActivity
import com.gallabex.yuwenzuowenpigai.R
import com.gallabex.yuwenzuowenpigai.databinding.FragmentHomeBinding

class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Reassigned on every onCreateView and destroyed in onDestroyView, so it must only be used
     * between those two calls.
     */
    private lateinit var webView: WebView
    private lateinit var homeViewModel: HomeViewModel

    var payed  = false
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        homeViewModel =
            ViewModelProvider(this)[HomeViewModel::class.java]

        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root

        webView = root.findViewById(R.id.third_webview2)
        // Runs before any page load so the settings apply to the first request, and it also
        // performs the default load when there are no arguments.
        setupWebView()
        val parameter = arguments?.getString("canshu")
        // 检查参数并加载相应的HTML内容
        parameter?.let { loadHtmlByParameter(it) }

        return root
    }
    private fun setupWebView() {
        with(webView.settings) {
            allowFileAccess = false
            allowContentAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(false)
            builtInZoomControls = false
        }
        webView.clearCache(true)
        // Only a null argument Bundle triggers this load. A Bundle without "canshu" loads nothing
        // here or in onCreateView, which leaves the WebView blank.
        if (arguments == null) {
            webView.loadUrl("file:///android_asset/web/yueqi/jianfan.html")
        }
    }
    /**
     * Any unknown key falls back to the same bundled asset as the no-arguments case. For example,
     * "shubote2" loads the essay-guide page and "abc" loads jianfan.html.
     */
    private fun loadHtmlByParameter(parameter: String) {
        // 根据传递的参数名称加载相应的网页内容
        val targetUrl = when (parameter) {
            "shubote1" -> "https://essay-host.example/zuowen/index.html"
            "shubote2" -> "https://essay-host.example/zuowen/essay-guide.html"
            "shubote3" -> "https://essay-host.example/zuowen/essay-materials.html"

            else -> "file:///android_asset/web/yueqi/jianfan.html"
        }
        webView.loadUrl(targetUrl)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * The old WebView is destroyed and the binding dropped while the fragment itself is kept on
     * the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        webView.destroy()
        _binding = null
    }
    /**
     * Casts the host to MainActivity, so starting this fragment inside any other activity throws
     * ClassCastException.
     */
    override fun onStart() {
        super.onStart()
        Log.d("mmm", "onStart onStart")
        (activity as MainActivity).hideBottomNavigationView()

    }


}
