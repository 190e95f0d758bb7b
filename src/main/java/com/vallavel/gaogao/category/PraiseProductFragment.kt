/*
 * Runs a paged list of praised items and its management mode, where rows show selection boxes and
 * chosen rows can be un-praised together. The view model drives it: loadingLive switches
 * management mode on or off, indexLive reports an acted-on row and praiseType says which action it
 * was, and toggleLive and syncLive carry the select-all and any-selected states. setChangeData
 * recomputes those two after each selection change. Bus events from other screens switch the mode,
 * refresh the list or scroll it to the top.
 */
package com.vallavel.gaogao.category

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.adapter.SPraiseAdapter
import com.vallavel.gaogao.base.BaseAppListFragment
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.databinding.FragmentSPraiseBinding
import com.vallavel.gaogao.model.SplierCommtBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.viewmodel.SupplierPraiseVModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.qmuiteam.qmui.kotlin.onClick

class PraiseProductFragment :
    BaseAppListFragment<SupplierPraiseVModel, SPraiseAdapter, FragmentSPraiseBinding>() {
    override fun init(bundle: Bundle?) {
        super.init(bundle)

        // The view model is handed the root layout, so code outside this class can use it.
        vm.container=binding.ll

        // Entering management mode shows every row's selection box; leaving it hides the boxes,
        // clears all choices and resets the changed, select-all and any-selected flags.
        vm.loadingLive.observe(this) {
            var data = adapter().data

            if (it) {
                data.forEach {
                    it.show = true
                }
                adapter().notifyDataSetChanged()
            } else {

                data.forEach {
                    it.show = false
                    it.chose = false
                }
                vm.changed = false
                vm.toggleLive.value = false
                vm.syncLive.value = false
                adapter().notifyDataSetChanged()
            }
        }

        // The row index is read according to vm.praiseType, which selects one of five actions.
        vm.indexLive.observe(this) {

            if (vm.praiseType.equals("1")){
                var supperBean   = adapter().getItem(it) as SplierCommtBean

                // A single tap flips this row, then setChangeData recomputes the select-all and
                // any-selected state.
                supperBean.chose=!supperBean.chose

                adapter().notifyItemChanged(it)



                setChangeData()
            }

            if (vm.praiseType.equals("2")){

                // Before reloading, management mode is closed and the close is broadcast as "0".
                var vmLoading=vm.loadingLive.value!!

                if (vmLoading){

                    RxBus.get().post("CHANGE_GUANLI_STATUS", "0")

                    vm.loadingLive.value = false
                }

                adapter().reset()
                onRefresh()
            }

            if (vm.praiseType.equals("3")){


            try {

                // A failed removal, such as a stale index, is ignored.
                adapter().removeAt(it)
            }catch (e:Exception){

            }
            }


            if (vm.praiseType.equals("4")){

                var bean=adapter().getItem(it) as SplierCommtBean


                if (bean.is_collect==0){

                    bean.is_collect=1
                    // The count is a numeric string adjusted by one, so "5" becomes "6" here and
                    // "4" below.
                    bean.collect_num= (bean.collect_num.toInt()+1).toString()

                }else{

                    bean.is_collect=0
                    bean.collect_num= (bean.collect_num.toInt()-1).toString()
                }

                adapter().notifyItemChanged(it)
            }

            if (vm.praiseType.equals("5")){

                var bean=adapter().getItem(it) as SplierCommtBean


                if (bean.switch_open==1){

                    bean.switch_open=0

                }else{

                    bean.switch_open=1

                }

                adapter().notifyItemChanged(it)
            }
        }

        vm.toggleLive.observe(this) {
            // The select-all value is pushed to every row only when vm.changed is set;
            // setChangeData clears it before writing toggleLive so that individual choices are not
            // overwritten.
            if (vm.changed) {
                adapter().data.forEach { bean -> bean.chose = it }
                adapter().notifyDataSetChanged()
            }
        }
        vm.shareLive.observe(this){

            setToShare(it.url)
        }

    }

    override fun listeners() {
        super.listeners()

        binding.butCancel.onClick {

            // The ids of chosen rows are joined with commas, for example rows 12 and 15 give
            // "12,15"; with none chosen nothing happens.
            var data=adapter().data

            var chooseList= ArrayList<SplierCommtBean>()
            data.forEach {
                if (it.chose){

                    chooseList.add(it)
                }
            }

            if (chooseList.size==0)return@onClick

            var ids=""

            chooseList.forEach {

                if (ids.isNullOrEmpty()){

                    ids=it.id
                }else{

                    ids+=","+it.id
                }
            }

            DeleteTipsPopup.show(context(),"确定要取消点赞么","确定",binding.butCancel
                ,object :ConfirmCallback{
                    override fun onRestuse(s: String?) {
                        // The server removal runs only after the user confirms the popup.
                        vm.deleteAll(ids)
                    }

                })

        }

    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)

        if (res.data()!=null){

            var bean=res.data() as PageListData<SplierCommtBean>

            if (bean.list!=null&&!bean.list!!.isEmpty()){

                var vmLoading=vm.loadingLive.value!!


                // While in management mode, newly loaded rows get their selection boxes shown so
                // they match the rows already on screen.
                if (vmLoading) {



                    bean.list!!.forEach {

                        it.show=true

                        adapter().notifyDataSetChanged()
                    }
                }



            }

        }
    }

    override fun initAdapter(): SPraiseAdapter=SPraiseAdapter(vm)

    override fun binding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentSPraiseBinding =FragmentSPraiseBinding.inflate(layoutInflater)

    override fun vmClass(): Class<SupplierPraiseVModel> =SupplierPraiseVModel::class.java
    override fun title(): String?=null

    @Subscribe(tags = [Tag("CHANGE_GUANLI_STATUS")])
    fun changeGuanliStatus(flag: String) {

        // Any flag other than "0" leaves management mode; "0" is ignored here.
        if (!flag.equals("0")){
            vm.loadingLive.value = false
        }
    }

    @Subscribe(tags = [Tag("REFRESH_OWN_OPERATE")])
    fun refreshOwnOperate(type: String) {

        // With one row left, the adapter is reset before reloading; otherwise only a reload
        // happens.
        if (adapter().data!=null&&adapter().data.size==1){
            adapter().reset()

            onRefresh()

        }else{

            onRefresh()
        }
    }




    @Subscribe(tags = [Tag("SCOLLOW_TOP")])
    fun scollowTop(type: String) {

        Log.e("-log-","type=: "+type)
        var vmType=type

        // Only type "0" scrolls the list back to the top.
        if (vmType.equals("0")&&binding.recyclerView!=null){
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }



    /**
     * Sets syncLive when at least one row is chosen, and toggleLive only when all are; with 3 rows
     * and 2 chosen, syncLive is true and toggleLive false.
     */
    fun setChangeData(){

        var bool=false
        var data=adapter().data



        data.forEach {
            if (it.chose) {
                bool=true
            }
        }



        if (bool) {
            vm.changed=false
            // toggleLive turns true only when every row is chosen.
            vm.toggleLive.value = data.all { it.chose }
            vm.syncLive.value = true
        } else {
            vm.syncLive.value = false
        }
    }


    fun setToShare(url:String){


        var imgpath=""

        try {
            // When the current item has no cover list or the list is empty, the empty string
            // stays.
            imgpath=vm.currentBean?.cover_arr!![0]

        }catch (e:Exception){

        }


        // The current item and its name must be non-null, or this throws.
        var title=vm.currentBean?.name!!

        var switch_open=vm.currentBean?.switch_open!!


        SharePopup.showShareDialog(context(),url,title,"",4,switch_open,binding.ll,object :
            ConfirmCallback {
            override fun onRestuse(s: String?) {

                // The popup returns "5" for the switch action and "4" for reporting the current
                // goods item.
                if (s.equals("5")){

                    vm.switchSet()
                }

                if (s.equals("4")){

                    IntentNavigator.startActivityWithBundle(context(),ReportActivity::class.java, BundleBuilder().
                        addString("type","13")
                        .addString("id",vm.currentBean?.goods_id)
                        .bundle)
                }

            }

        })



    }

    @Subscribe(tags = [Tag("VIDEO_CHANGE_OPTA")])
    fun videoChangeOpta(flag: String) {

        // "0" leaves management mode, which fires the loadingLive observer that clears all
        // choices; any other flag enters it.
        vm.loadingLive.value = flag!="0"

    }

    @Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun videoPushComment(type: String) {

        onRefresh()

    }

    @Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
    fun videoSwitchOpen(type: String) {

        onRefresh()

    }


    override fun isRxbus(): Boolean =true

}
