/*
 * Shows the details of one fault code: it takes a FaultCodeBean from the fragment arguments, keeps
 * it in the fragment-scoped view model, and fills a title plus two HTML sections from it. It also
 * sets the title bar held by the activity-scoped view model and handles its back click.
 * onViewCreated fills the view model before initView and initTitleBar run, because both read
 * faultCodeBean from it. onDestroyView tears down both web views, and onDestroy calls cancelAsk on
 * the shared view model.
 */
package com.torritia.support.module.support.ui.page

import android.os.Bundle
import android.view.View
import com.torritia.common.data.TitleBarClickProxy
import com.torritia.support.R
import com.torritia.support.base.BaseFragment
import com.torritia.support.base.DataBindingConfig
import com.torritia.support.databinding.SupportFragmentFaultBinding
import com.torritia.support.module.support.data.bean.FaultCodeBean
import com.torritia.support.module.support.viewmodel.FaultFragmentVM
import com.torritia.support.module.support.viewmodel.SupportShowActivityVM

class FaultFragment : BaseFragment() {
    private lateinit var mViewModel: FaultFragmentVM
    private lateinit var supportShowActivityVM: SupportShowActivityVM
    private lateinit var dataBinding: SupportFragmentFaultBinding

    override fun initViewModel() {
        mViewModel = getFragmentScopeViewModel(FaultFragmentVM::class.java)
        supportShowActivityVM = getActivityScopeViewModel(SupportShowActivityVM::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // 30 is the generated binding variable id for the view model
        return DataBindingConfig(R.layout.support_fragment_fault, 30, mViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read only while the view model holds no bean, so a bean the view model
        // kept across a view rebuild is reused.
        if (mViewModel.faultCodeBean == null) {
            getArgs()
        }
        initView()
        initTitleBar()
    }

    private fun getArgs() {
        val args = arguments
        try {
            // A value under "fault" that is not a FaultCodeBean, or a missing value, leaves
            // faultCodeBean null. initView then fills nothing, and the title bar title becomes
            // null.
            val faultCodeBean = args?.getSerializable("fault")
            mViewModel.faultCodeBean = if (faultCodeBean is FaultCodeBean) {
                faultCodeBean
            } else {
                null
            }
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun initTitleBar() {
        // The bean is changed in place and then assigned back, and nothing happens to it when the
        // current value is null.
        val titleBarBean = supportShowActivityVM.titleBarBean.value
        titleBarBean?.iconResId = 0
        titleBarBean?.title = mViewModel.faultCodeBean?.code
        titleBarBean?.expand_name = ""
        supportShowActivityVM.titleBarBean.value = titleBarBean
        supportShowActivityVM.titleBarClickProxy.setListener(
            object : TitleBarClickProxy.ClickListener {
                // Back finishes the whole hosting activity.
                override fun back() {
                    activity?.finish()
                }

                override fun expand() {
                }

            }
        )
    }

    private fun initView() {
        // This needs the binding that BaseFragment built from getDataBindingConfig, so it can only
        // run once the view exists.
        dataBinding = binding as SupportFragmentFaultBinding
        if (mViewModel.faultCodeBean != null) {
            val bean = mViewModel.faultCodeBean
            val version = bean?.title
            dataBinding.tvTitle.text = version
            val help = bean?.help
            // The help section is hidden when help is null or when its content is null or empty.
            // The guide section below follows the same rule.
            if (help != null) {
                val helpContent = help.content
                if (!helpContent.isNullOrEmpty()) {
                    dataBinding.webViewHelp.loadDataWithBaseURLWithFault(
                        null,
                        helpContent,
                        "text/html",
                        "utf-8",
                        null
                    )
                } else {
                    dataBinding.clHelp.visibility = View.GONE
                }
            } else {
                dataBinding.clHelp.visibility = View.GONE
            }

            val guide = bean?.guide
            if (guide != null) {
                val guideContent = guide.content
                if (!guideContent.isNullOrEmpty()) {
                    dataBinding.webViewGuide.loadDataWithBaseURLWithFault(
                        null,
                        guideContent,
                        "text/html",
                        "utf-8",
                        null
                    )
                } else {
                    dataBinding.clGuide.visibility = View.GONE
                }
            } else {
                dataBinding.clGuide.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // dataBinding is set in initView, which onViewCreated always calls before this.
        dataBinding.webViewGuide.stopLoading()
        dataBinding.webViewGuide.destroy()
        dataBinding.webViewHelp.stopLoading()
        dataBinding.webViewHelp.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs when the fragment itself is destroyed, not only its view.
        supportShowActivityVM.cancelAsk()
    }
}
