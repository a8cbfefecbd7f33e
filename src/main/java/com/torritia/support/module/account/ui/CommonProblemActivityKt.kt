/*
 * Shows a fixed list of six common-question titles in a vertical RecyclerView through
 * SimpleAdapter, and finishes when the title bar's close button is tapped. onCreate binds the
 * views and then fills the data before building the adapter.
 */
package com.torritia.support.module.account.ui

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torritia.common.ui.TitleBar
import com.torritia.common.ui.adapter.SimpleAdapter
import com.torritia.support.R
import com.torritia.support.base.BaseActivity

import java.util.ArrayList

class CommonProblemActivityKt : BaseActivity() {
    lateinit var rcv: RecyclerView
    lateinit var titleBar: TitleBar
    /**
     * This is assigned only in initData. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: ArrayList<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_problem_kt)
        rcv = findViewById(R.id.rl_content)
        titleBar = findViewById(R.id.conTopBar)
        titleBar.setOnCloseButtonClick {
            finish()
        }
        // initData must run before initView, because the adapter is built from data.
        initData()
        initView()
    }

    private fun initData() {
        data = ArrayList()
        data.add("如何开具发票")
        data.add("积分怎么来的")
        data.add("会员激活码兑换")
        data.add("自动续费价格")
        data.add("会员特权有哪些")
        data.add("支付方式")
    }

    private fun initView() {
        // The data comes from a hard-coded list, so the list holds six rows in the order they are
        // added in initData.
        rcv.layoutManager = LinearLayoutManager(this)
        val simpleAdapter = SimpleAdapter(this, data)
        rcv.adapter = simpleAdapter
    }
}
