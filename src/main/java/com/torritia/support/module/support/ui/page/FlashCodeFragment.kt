/*
 * Runs the flash-code lookup screen. The user types a code, which is uppercased and passed to the
 * view model's query. A found FaultCodeBean opens a detail route through ARouter. The binding is
 * cached in a field, so returning to the fragment reuses the same view tree, and one-time setup
 * happens only on the first onViewCreated. Observers, the shared title bar and the web content are
 * set up again on every view creation. History is reloaded on each resume and rebuilt into
 * flHistory from the view model's LiveData.
 */
package com.torritia.support.module.support.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.torritia.common.data.TitleBarClickProxy
import com.torritia.common.filter.TransformationUppercase
import com.torritia.common.utils.DoubleClickUtil
import com.torritia.support.BR
import com.torritia.support.R
import com.torritia.support.base.BaseFragment
import com.torritia.support.base.DataBindingConfig
import com.torritia.support.databinding.SupportFragmentFlashCodeBinding
import com.torritia.support.module.support.data.bean.FaultCodeBean
import com.torritia.support.module.support.viewmodel.FlashCodeFragmentVM
import com.torritia.support.module.support.viewmodel.SupportActivityVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 闪码查询
class FlashCodeFragment : BaseFragment() {
	lateinit var mViewModel: FlashCodeFragmentVM
	lateinit var supportActivityVM: SupportActivityVM
	/**
	 * Stays non-null after the first view is built. A non-null value tells onCreateView and
	 * onViewCreated to reuse the existing views instead of building new ones.
	 */
	private var fragmentBinding: SupportFragmentFlashCodeBinding? = null

	override fun initViewModel() {
		mViewModel = getFragmentScopeViewModel(FlashCodeFragmentVM::class.java)
		supportActivityVM = getActivityScopeViewModel(SupportActivityVM::class.java)
	}

	override fun getDataBindingConfig(): DataBindingConfig {
		// mViewModel must already be assigned by initViewModel, or this lateinit read throws.
		return DataBindingConfig(R.layout.support_fragment_flash_code, 60, mViewModel)
			.addBindingParam(BR.fcfClick, ClickProxy())
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// With a cached binding, it is handed back through reSetBinding and its root is returned,
		// so the base class does not inflate a new layout.
		if (fragmentBinding != null) reSetBinding(fragmentBinding!!)
		return fragmentBinding?.root ?: super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		setPreStackEntry(1)
		// Registered on every view creation because viewLifecycleOwner is new for each view, and
		// the previous observer stopped with the old one.
		initObserve()
		// Only the first pass reads arguments and installs the transformation. Later passes keep
		// the state already stored in the cached binding and view model.
		if (fragmentBinding == null) {
			super.onViewCreated(view, savedInstanceState)
			fragmentBinding = binding as SupportFragmentFlashCodeBinding

			getArgs()
			initView()
		}
		initTitleBar()
		initData()
	}

	private fun initView() {
		// 设置文本小写转大写
		fragmentBinding?.etValue?.transformationMethod = TransformationUppercase()
	}

	override fun onResume() {
		super.onResume()
		refreshHistory()
	}

	private fun initData() {
		lifecycleScope.launch(Dispatchers.Main) {
			val data = mViewModel.getFaultCode()
			// An empty result hides the web view rather than loading a blank page.
			if (data.isNotEmpty()) {
				fragmentBinding?.webPageView?.visibility = View.VISIBLE
				fragmentBinding?.webPageView?.loadDataWithBaseURLWithFault(
					null,
					data,
					"text/html",
					"utf-8", null
				)
			} else {
				fragmentBinding?.webPageView?.visibility = View.GONE
			}
		}
	}

	private fun refreshHistory() {
		lifecycleScope.launch(Dispatchers.Main) {
			mViewModel.getHistory()
		}
	}

	fun initObserve() {
		// 历史记录
		mViewModel.historyData.observe(viewLifecycleOwner) { it ->
			if (it.isNullOrEmpty()) {
				fragmentBinding?.clHistory?.visibility = View.GONE
			} else {
				fragmentBinding?.clHistory?.visibility = View.VISIBLE
				// The whole list is rebuilt on each emission, so clearing first prevents duplicate
				// items.
				fragmentBinding?.flHistory?.removeAllViews()
				it.forEach { str ->
					val view = LayoutInflater.from(context).inflate(
						R.layout.suppotr_fault_history_item,
						fragmentBinding?.flHistory, false
					)
					val tvName = view.findViewById<TextView>(R.id.tv_name)
					tvName.text = str
					tvName.setOnClickListener {
						fragmentBinding?.etValue?.setText(str) // 设置输入框内容
						// Puts the cursor after the last character, so for "E12" the selection is
						// 3.
						fragmentBinding?.etValue?.setSelection(str.length) // 将光标移至文字末尾
						fragmentBinding?.etValue?.requestFocus() // 获取焦点
					}
					fragmentBinding?.flHistory?.addView(view)
				}
			}
		}
	}

	fun getArgs() {
		// Stays null when the fragment was opened without arguments.
		mViewModel.menuBean = arguments?.let {
			MenuListFragmentArgs.fromBundle(it).menuBean
		}
	}

	// 初始化标题栏
	fun initTitleBar() {
		// The shared bean is changed in place and then set again, so observers of titleBarBean are
		// notified.
		val bean = supportActivityVM.titleBarBean.value
		bean?.iconResId = R.drawable.ic_home
		bean?.title = getString(R.string.query_code)
		bean?.expand_name = ""
		supportActivityVM.titleBarBean.value = bean

		supportActivityVM.titleBarClickProxy.setListener(object : TitleBarClickProxy.ClickListener {
			override fun back() {
				nav().navigateUp()
			}

			override fun expand() {
				setPreStackEntry(4)
				// The menu list is started again with its own arguments (the support menu).
				nav().navigate(R.id.action_global_menuListFragment, nav().previousBackStackEntry?.arguments)
			}
		})
	}

	private fun setPreStackEntry(action: Int) {
		val stackEntry = nav().previousBackStackEntry
		// Writes into the previous back-stack entry's SavedStateHandle, where that destination can
		// read the values. When there is no previous entry, nothing is written.
		stackEntry?.savedStateHandle?.set("menuLevel", 0)
		stackEntry?.savedStateHandle?.set("action", action)
	}

	fun gotoFault(item: FaultCodeBean) {
		ARouter.getInstance().build("/app/support_show")
			.withSerializable("fault", item)
			.withInt("type", 3).navigation()
	}

	inner class ClickProxy {
		fun query() {
			// Ignores taps while an earlier query is still running.
			if (mViewModel.isInQuery) {
				return
			}
			if (DoubleClickUtil.getInstance().enableClick()) {
				// A transformation method only changes how text is shown, so the stored input is
				// uppercased here; "e12" is sent as "E12".
				val main = fragmentBinding?.etValue?.text.toString().uppercase()
				if (main.isNotEmpty()) {
					lifecycleScope.launch(Dispatchers.Main) {
						val faultCodeBean = mViewModel.flashCodeQuery(main)
						// A null result leaves the user on this screen.
						if (faultCodeBean != null) {
							gotoFault(faultCodeBean)
						}
					}
				} else {
					ToastUtils.show(getString(R.string.input_fault))
				}
			}
		}

		fun showHistory() {
			// 防止快速点击
			if (!DoubleClickUtil.getInstance().enableClick(200)) {
				return
			}

			val showHistory = mViewModel.showHistoryData.value
			// Toggles the expanded state; the arrow icon below is chosen to match the new value.
			mViewModel.showHistoryData.value = showHistory?.not()

			if (mViewModel.showHistoryData.value!!) {
				fragmentBinding?.ivShow?.setImageResource(R.drawable.ic_arrow_up)
			} else {
				fragmentBinding?.ivShow?.setImageResource(R.drawable.ic_arrow_down)
			}
		}

		fun clear() {
			lifecycleScope.launch(Dispatchers.Main) {
				mViewModel.clearHistory()
				// Collapses the history after it is cleared, and the arrow is reset at the same
				// time to match.
				mViewModel.showHistoryData.postValue(false)
				fragmentBinding?.ivShow?.setImageResource(R.drawable.ic_arrow_down)
			}
		}
	}
}
