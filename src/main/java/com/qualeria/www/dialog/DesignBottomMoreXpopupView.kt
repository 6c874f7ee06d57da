/*
 * Shows a full-screen action menu for one design (share, download, copy, rename, delete, cancel)
 * and reports the outcome to a caller-supplied listener. onCreate binds the views, puts the
 * design's name in the title and wires each click. Share and download act and then dismiss at
 * once. Copy, rename and delete call the activity-scoped view model and only hide the action
 * panel, so the popup stays alive to observe the result. Three LiveData observers route each
 * result through showResult, which shows a toast, notifies the listener on success and then
 * closes. The listener must be set before share is tapped or a result arrives, because the
 * lateinit field throws if it is read unset.
 */
package com.qualeria.www.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.qualeria.common.utils.WmToastUtil
import com.qualeria.network.state.ResultState
import com.qualeria.www.R
import com.qualeria.www.data.model.persioncenter.MyDesignBean
import com.qualeria.www.viewmodel.request.RequestMyDesignViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.XPopupCallback

class DesignBottomMoreXpopupView: FullScreenPopupView {
    lateinit var tvDesignMoreTitle:TextView
    lateinit var tvDesignMoreShare:TextView
    lateinit var tvDesignMoreDown:TextView
    lateinit var tvDesignMoreCopy:TextView
    lateinit var tvDesignMoreRename:TextView
    lateinit var tvDesignMoreDelete:TextView
    lateinit var stvDesignMoreCancel:ShapeTextView

    lateinit var sllXpopBottomMore:ShapeLinearLayout
    /**
     * Obtained from the hosting activity's ViewModelProvider, so this popup shares one instance,
     * and its LiveData, with anything else scoped to that activity.
     */
    private lateinit var mViewModel: RequestMyDesignViewModel

    private lateinit var designBottomMoreInterface: DesignBottomMoreInterface

    /**
     * Supplies the title text plus the id, width and height used by every action.
     */
    var myDesignBean:MyDesignBean

    constructor(context: Context,myDesignBean:MyDesignBean): super(context){
        this.myDesignBean=myDesignBean
    }
    /**
     * Stores the listener that share and the success results call; call this before the popup is
     * shown.
     */
    fun onDesignBottomMoreClick(listener: DesignBottomMoreInterface) {
        designBottomMoreInterface = listener
    }

    override fun onCreate() {
        super.onCreate()
        // The popup's context must be a FragmentActivity, or this cast throws a
        // ClassCastException.
        mViewModel = ViewModelProvider(context as FragmentActivity).get(RequestMyDesignViewModel::class.java)
        tvDesignMoreTitle = findViewById(R.id.tv_design_more_title)

        tvDesignMoreShare = findViewById(R.id.tv_design_more_share)
        tvDesignMoreDown = findViewById(R.id.tv_design_more_down)
        tvDesignMoreCopy = findViewById(R.id.tv_design_more_copy)
        tvDesignMoreRename = findViewById(R.id.tv_design_more_rename)
        tvDesignMoreDelete = findViewById(R.id.tv_design_more_delete)
        stvDesignMoreCancel = findViewById(R.id.stv_design_more_cancel)
        sllXpopBottomMore=findViewById(R.id.sll_xpop_bottom_more)

        tvDesignMoreTitle.text=myDesignBean.name

        tvDesignMoreCopy.setOnClickListener {

            mViewModel.copyDesign(myDesignBean.id.toString())
            // The panel is hidden rather than dismissed, so the copyData observer below is still
            // attached when the result arrives and can close the popup.
            sllXpopBottomMore.visibility=View.INVISIBLE
        }
        tvDesignMoreShare.setOnClickListener {
            designBottomMoreInterface.share()
            dismiss()

        }
        tvDesignMoreDown.setOnClickListener {
            // Download goes straight to the view model with the id, the sizes converted with
            // toInt() and the context; no result is observed here, so the popup closes
            // immediately.
            mViewModel.getDowmloadPicKeyAndStart(myDesignBean.id,myDesignBean.width.toInt(),myDesignBean.height.toInt(),context)
            dismiss()
        }
        tvDesignMoreRename.setOnClickListener {
            // Opens a text-entry popup prefilled with the current name; confirming passes the
            // entered text to renameDesign.
            val layout = CenterEntryXpopupView(context, "编辑名称", "编辑名称", myDesignBean.name)
            layout.onCenterEntryConfitmClick(object :CenterEntryXpopupView.CenterEntryInterface{
                override fun setStr(name: String) {
                    mViewModel.renameDesign(myDesignBean.id.toString(),name)
                }

            })
            // The entry popup's onDismiss also dismisses this menu, so closing the entry dialog
            // closes the menu whether or not a rename was sent.
            XPopup.Builder(context)
                .setPopupCallback(object : XPopupCallback {
                    override fun onShow(popupView: BasePopupView?) {
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        dismiss()
                    }

                    override fun beforeShow(popupView: BasePopupView?) {
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                    }

                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return true
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                    }

                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun onClickOutside(popupView: BasePopupView?) {
                    }

                    override fun onCreated(popupView: BasePopupView?) {
                    }
                })
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(layout)
                .show()
            // Hides the menu panel so only the entry dialog shows, while this popup stays alive to
            // receive renameData.
            sllXpopBottomMore.visibility=View.INVISIBLE
        }
        tvDesignMoreDelete.setOnClickListener {
            // Asks for confirmation before deleting; only the first lambda calls deleteDesign, and
            // the second does nothing, so cancelling just closes both popups through onDismiss.
            XPopup.Builder(context)
                .setPopupCallback(object : XPopupCallback {
                    override fun onShow(popupView: BasePopupView?) {
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        dismiss()
                    }

                    override fun beforeShow(popupView: BasePopupView?) {
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                    }

                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return true
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                    }

                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun onClickOutside(popupView: BasePopupView?) {
                    }

                    override fun onCreated(popupView: BasePopupView?) {
                    }
                })
                .asCustom(ConfirmBottomXpopupDialog(context, "作品删除后无法恢复")

                    .setListener({

                        mViewModel.deleteDesign(myDesignBean.id.toString())
                    }, {

                    }))

                .show()
            // As with rename, the panel is hidden while the confirmation is open, and this popup
            // stays alive for the deleteData result.
            sllXpopBottomMore.visibility=View.INVISIBLE
        }

        stvDesignMoreCancel.setOnClickListener {
            dismiss()
        }

        // Each observer uses this popup as its lifecycle owner and pairs its result with a toast
        // text and a listener callback.
        mViewModel.renameData.observe(this, object : Observer<ResultState<String>>{
            override fun onChanged(t: ResultState<String>) {
                showResult(t, "修改成功") { designBottomMoreInterface.renmae() }
            }
        })

        mViewModel.deleteData.observe(this, object : Observer<ResultState<String>>{
            override fun onChanged(t: ResultState<String>) {
                showResult(t, "删除成功") { designBottomMoreInterface.delete() }
            }
        })
        mViewModel.copyData.observe(this, object : Observer<ResultState<String>>{
            override fun onChanged(t: ResultState<String>) {
                showResult(t, "复制成功") { designBottomMoreInterface.copy() }
            }
        })
    }


    /**
     * Only a success is told as one, with [successText], and runs [onSuccess]; an error shows its
     * message. Either closes the popup.
     */
    private fun showResult(t: ResultState<String>, successText: String, onSuccess: () -> Unit) {
        // Loading returns before the final dismiss, so the popup stays open while a request runs;
        // Success and Error both fall through to dismiss.
        when (t) {
            is ResultState.Loading -> return
            is ResultState.Success -> {
                WmToastUtil.showToast(context, successText)
                onSuccess()
            }
            is ResultState.Error -> WmToastUtil.showToast(context, t.error.errorMsg)
        }
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * The view's click handler calls share directly, while renmae, copy and delete are called only
     * from a Success result.
     */
    interface DesignBottomMoreInterface{
        fun share()
        fun down()
        fun renmae()
        fun copy()
        fun delete()
    }

    /**
     * The layout must contain every id looked up in onCreate, or those lookups return null and
     * assigning them to the non-null lateinit fields fails.
     */
    override fun getImplLayoutId(): Int {
       return R.layout.layout_xpopup_design_bottom_more
    }
}
