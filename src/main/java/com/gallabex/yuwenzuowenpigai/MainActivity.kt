/*
 * Inflates the main layout and ties the bottom bar to the navigation host, so tapping a bar item
 * switches destination and the selected item follows navigation; other code can then hide, show
 * and query the bar.
 */
package com.gallabex.yuwenzuowenpigai

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The launcher activity: hosts the navigation graph above the bottom bar that the fragments hide
 * and show.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; the visibility methods must not run before it.
     */
    private lateinit var navView: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navView = findViewById(R.id.nav_view)
        navView.setupWithNavController(findNavController(R.id.nav_host_fragment))
    }

    fun hideBottomNavigationView() {
        navView.visibility = View.GONE
    }

    fun showBottomNavigationView() {
        navView.visibility = View.VISIBLE
    }

    fun isShowing() = navView.visibility == View.VISIBLE
}
