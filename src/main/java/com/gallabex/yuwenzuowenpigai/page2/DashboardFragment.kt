/*
 * Presents the dashboard menu. The settings button opens the settings screen, and each of three
 * cards opens the home web page with a "canshu" argument equal to the card's own key, which
 * HomeFragment turns into a URL. Every entry goes through the navigation controller, so its
 * destinations must exist in the app's navigation graph.
 */
package com.gallabex.yuwenzuowenpigai.page2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.gallabex.yuwenzuowenpigai.MainActivity
import com.gallabex.yuwenzuowenpigai.R

class DashboardFragment : Fragment() {
    private lateinit var settingButton: Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_dashboard, container, false)
        settingButton = view.findViewById(R.id.button_setting)
        settingButton.setOnClickListener {
            findNavController().navigate(R.id.settingFragment)
        }
        // The string stored under "canshu" must match a case in HomeFragment.loadHtmlByParameter;
        // otherwise the home page shows its fallback asset.
        view.findViewById<CardView>(R.id.shubote1).setOnClickListener{
        val bundle = Bundle().apply {
            putString("canshu", "shubote1")
        }
        findNavController().navigate(R.id.navigation_home, bundle)
        }
        view.findViewById<CardView>(R.id.shubote2).setOnClickListener{
            val bundle = Bundle().apply {
                putString("canshu", "shubote2") }
            findNavController().navigate(R.id.navigation_home, bundle)
        }
        view.findViewById<CardView>(R.id.shubote3).setOnClickListener{
            val bundle = Bundle().apply {
                putString("canshu", "shubote3") }
            findNavController().navigate(R.id.navigation_home, bundle)
        }

        return view
    }
    /**
     * Hides the bottom navigation first, then shows it again only when MainActivity.isShowing()
     * returns false.
     */
    override fun onStart() {
        super.onStart()
        (activity as MainActivity).hideBottomNavigationView()
        if(!(activity as MainActivity).isShowing()){
            (activity as MainActivity).showBottomNavigationView()
        }
    }
}
