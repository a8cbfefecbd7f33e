/*
 * Splits the entries that the fragment's view model loads into a socket list and a connector list,
 * and shows one of them at a time in a recycler view under two tabs. onViewCreated registers the
 * observers, binds the view once, reads the menu argument, sets up the title bar and starts
 * loading. The connectorData observer rebuilds both lists and the tabs. showImage then pushes the
 * chosen list into imageData, whose observer submits it to the adapter. The binding is kept in
 * fragmentBinding when the view is recreated, so later passes skip binding and argument reading.
 */
package com.torritia.support.module.support.ui.page

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.torritia.common.data.TitleBarClickProxy
import com.torritia.support.BR
import com.torritia.support.R
import com.torritia.support.base.BaseFragment
import com.torritia.support.base.DataBindingConfig
import com.torritia.support.databinding.SupportFragmentConnectorBinding
import com.torritia.support.module.main.ui.adapter.DiffUtils
import com.torritia.support.module.support.ui.adapter.ConnectorRecyclerAdapter
import com.torritia.support.module.support.viewmodel.ConnectorFragmentVM
import com.torritia.support.module.support.viewmodel.SupportActivityVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectorFragment : BaseFragment() {
    lateinit var mViewModel: ConnectorFragmentVM
    lateinit var supportActivityVM: SupportActivityVM
    /**
     * Set during the first onViewCreated; while it is non-null, onCreateView returns its root
     * instead of inflating a new view.
     */
    var fragmentBinding: SupportFragmentConnectorBinding? = null
    override fun initViewModel() {
        mViewModel = getFragmentScopeViewModel(ConnectorFragmentVM::class.java)
        supportActivityVM = getActivityScopeViewModel(SupportActivityVM::class.java)

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // mViewModel is lateinit, so this throws if it runs before initViewModel has assigned it.
        return DataBindingConfig(R.layout.support_fragment_connector, 59, mViewModel)
                .addBindingParam(BR.fdClick, ClickProxy())

    }

    inner class ClickProxy {


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the existing binding when the view is recreated
        return fragmentBinding?.run { reSetBinding(fragmentBinding!!);root }
            ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are registered again on every pass, against the new viewLifecycleOwner; their
        // bodies use fragmentBinding?., so they change nothing on screen while it is still null.
        initObserve()

        // Only the first view creation runs the base setup and reads the arguments; on recreation
        // the kept binding is reused and menuBean stays as first read.
        if (fragmentBinding == null) {
            super.onViewCreated(view, savedInstanceState)
            //为Binding赋值
            fragmentBinding = binding as SupportFragmentConnectorBinding
            getArgs()
        }

        initTitleBar()
        // Loading runs on every view creation, so the lists and tabs are rebuilt each time.
        initData()

    }

    private fun initData() {
        // Runs in the fragment's lifecycle scope on the main dispatcher, so it is cancelled when
        // the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            mViewModel.getConnectorData()
        }
    }

    fun initObserve() {
        mViewModel.connectorData.observe(viewLifecycleOwner){
            // A null or empty result only shows the empty view; the tabs and list keep whatever
            // they showed before.
            if (it.isNullOrEmpty()){
                fragmentBinding?.includeNull?.visibility=View.VISIBLE
            }else{
                fragmentBinding?.includeNull?.visibility=View.GONE
                // Fresh lists replace the old ones, so entries from an earlier emission do not
                // pile up; entries of any other type are dropped.
                mViewModel.socketList = arrayListOf()
                mViewModel.connectorList = arrayListOf()
                it.forEach {bean->
                    if ("socket"==bean.type){
                        mViewModel.socketList.add(bean)
                    }else if ("connector"==bean.type){
                        mViewModel.connectorList.add(bean)
                    }
                }
                initTabLayout()
                // With 2 sockets and 3 connectors, tab 0 is shown. With 0 sockets and 3
                // connectors, tab 0 is greyed and tab 1 is shown. If no entry is typed socket or
                // connector, both lists are empty, so tab 0 is greyed and the empty tab 1 is
                // shown.
                if (!mViewModel.socketList.isNullOrEmpty()&&!mViewModel.connectorList.isNullOrEmpty()){
                    showImage(0)
                }else{
                    if (mViewModel.socketList.isNullOrEmpty()){
                        setClickDisable(0)
                        showImage(1)
                    }else{
                        setClickDisable(1)
                        showImage(0)
                    }
                }
            }
        }
        mViewModel.imageData.observe(viewLifecycleOwner){
            // The adapter is created once and kept on the recycler view; later values only submit
            // a new list for the diff callback to compare.
            if (fragmentBinding?.rcvData?.adapter==null){
                fragmentBinding?.rcvData?.adapter = ConnectorRecyclerAdapter(
                    DiffUtils.getInstance().connectorItemCallback)
            }
            (fragmentBinding?.rcvData?.adapter as? ConnectorRecyclerAdapter)?.submitList(it)
        }
    }

    private fun setClickDisable(pos:Int) {
        fragmentBinding?.tblTitle?.touchables?.get(pos)?.isClickable=false
        val tab= fragmentBinding?.tblTitle?.getTabAt(pos)
        // The getColor overload that takes a theme exists from API 23; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            tab?.customView?.findViewById<TextView>(R.id.tabName)?.setTextColor(resources.getColor(R.color.default_grey_middle,null))
        }else{
            tab?.customView?.findViewById<TextView>(R.id.tabName)?.setTextColor(resources.getColor(R.color.default_grey_middle))
        }
    }

    private fun initTabLayout() {
        // Tabs and listeners are cleared first because this runs on every non-empty emission and
        // would otherwise add duplicates.
        fragmentBinding?.tblTitle?.tabRippleColor=null
        fragmentBinding?.tblTitle?.clearOnTabSelectedListeners()
        fragmentBinding?.tblTitle?.removeAllTabs()
        val socketTab=fragmentBinding?.tblTitle?.newTab()
        socketTab?.setCustomView(R.layout.support_connector_tab)
        socketTab?.customView?.findViewById<TextView>(R.id.tabName)?.text=getString(R.string.socket)
        fragmentBinding?.tblTitle?.addTab(socketTab!!)
        val connectorTab=fragmentBinding?.tblTitle?.newTab()
        connectorTab?.setCustomView(R.layout.support_connector_tab)
        connectorTab?.customView?.findViewById<TextView>(R.id.tabName)?.text=getString(R.string.connector)
        fragmentBinding?.tblTitle?.addTab(connectorTab!!)
        // Position 0 is the socket tab and position 1 the connector tab, matching the order in
        // which they are added above.
        val tabListener=object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                showImage(fragmentBinding?.tblTitle?.selectedTabPosition!!)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        }
        fragmentBinding?.tblTitle?.addOnTabSelectedListener(tabListener)
    }

    /**
     * Only positions 0 and 1 change imageData; any other value still asks the tab layout to select
     * getTabAt(pos).
     */
    private fun showImage(pos:Int){
        when(pos){
            0->{
                mViewModel.imageData.value=mViewModel.socketList
            }
            1->{
                mViewModel.imageData.value=mViewModel.connectorList
            }
        }
        fragmentBinding?.tblTitle?.selectTab(fragmentBinding?.tblTitle?.getTabAt(pos))
    }

    fun getArgs() {
        // Without arguments, menuBean becomes null, so initTitleBar later sets a null title.
        mViewModel.menuBean=arguments?.let { it ->
            MenuListFragmentArgs.fromBundle(it).menuBean
        }

    }

    fun initTitleBar() {
        // The bean is changed in place and then set again, so observers of titleBarBean are
        // notified; a null bean is set back unchanged.
        val value = supportActivityVM.titleBarBean.value
        value?.run {
            iconResId = 0
            title = mViewModel.menuBean?.title
            expand_name=""
        }
        supportActivityVM.titleBarBean.value = value
        // Setting the listener replaces the previous one, so back and expand act for the fragment
        // whose view was created most recently.
        supportActivityVM.titleBarClickProxy.setListener(object : TitleBarClickProxy.ClickListener {
            override fun back() {
                nav().navigateUp()
            }

            override fun expand() {
                // The menu list is started again with its own arguments, as FlashCodeFragment's is.
                nav().navigate(R.id.action_global_menuListFragment, nav().previousBackStackEntry?.arguments)
            }
        })
    }
}
