/*
 * Lists three info cards and a close button. Each card navigates to YinsiFragment with a "canshu"
 * key naming the page, and YinsiFragment loads the bundled HTML file of that name. The close
 * button goes through the activity's back handling rather than the navigation controller. While
 * the screen is visible, onStart keeps the bottom navigation hidden.
 */
package com.gallabex.yuwenzuowenpigai.page2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.gallabex.yuwenzuowenpigai.MainActivity
import com.gallabex.yuwenzuowenpigai.R

class SettingFragment : Fragment() {
    private lateinit var xieyiCardView: CardView
    private lateinit var yinsiCardView: CardView
    private lateinit var fankuiCardView: CardView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_setting, container, false)
        yinsiCardView= view.findViewById(R.id.yinsi_card)
        xieyiCardView= view.findViewById(R.id.xieyi_card)
        fankuiCardView= view.findViewById(R.id.fankui_card)

        yinsiCardView.setOnClickListener {
            val bundle = Bundle().apply {
                putString("canshu", "yinsi")
                Log.d("mmm", "yinsi")
            }
            findNavController().navigate(R.id.yinsiFragment,  bundle)
        }
        xieyiCardView.setOnClickListener {
            val bundle = Bundle().apply {
                putString("canshu", "xieyi")
            }
            findNavController().navigate(R.id.yinsiFragment,  bundle)
        }
        fankuiCardView.setOnClickListener {
            val bundle = Bundle().apply {
                putString("canshu", "fankui")
            }
            findNavController().navigate(R.id.yinsiFragment,  bundle)
        }
        // 查找关闭按钮并设置点击监听器
        val closeButton = view.findViewById<Button>(R.id.third_close_button2)
        closeButton.setOnClickListener {
            // 关闭当前页面
            requireActivity().onBackPressed()

        }

        return view
    }
    /**
     * The MainActivity cast fails with ClassCastException under any other host.
     */
    override fun onStart() {
        super.onStart()
        Log.d("mmm", "onStart onStart")
        (activity as MainActivity).hideBottomNavigationView()
    }
}
