/*
 * Runs the home screen, which shows the selected house's rooms and its independent devices in two
 * tabs, with search, sorting, drag reordering, and override and vacation banners. Every refresh
 * path (resume, polling, house change, try again, updateData) asks HomeViewModel for the house
 * list and then for share permissions. A successful share-permission answer starts the room and
 * device loads, and the observers in initObservers turn each result into adapter data.
 * checkGetDevices waits until rooms, devices and user settings have all succeeded, then totals the
 * devices, sends analytics and picks a tab. State is shared through AppConstant (selected house id
 * and bean, room and device lists) and through view model flags, and a ServiceUtils timer repeats
 * the requests between onResume and onPause.
 */
package com.sydelio.millheater.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.inappmessaging.model.InAppMessage
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.account.adddata.AddDataActivity
import com.sydelio.millheater.activity.account.register.NewsLetterDialog
import com.sydelio.millheater.activity.addDevice.matter.SelectDeviceMatterActivity
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity
import com.sydelio.millheater.activity.bean.DeviceTypeBean
import com.sydelio.millheater.activity.device.common.house.CreateHouseActivity
import com.sydelio.millheater.activity.home.adapter.AloneDeviceTouchCallBack
import com.sydelio.millheater.activity.home.adapter.RoomAdapterNew
import com.sydelio.millheater.activity.home.managehouse.ActivityManageHouses
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew
import com.sydelio.millheater.activity.room.DialogOverrideSet
import com.sydelio.millheater.activity.room.RoomActivityNew
import com.sydelio.millheater.activity.room.RoomDevicesAdapter
import com.sydelio.millheater.activity.settings.VacationModeActivity
import com.sydelio.millheater.activity.statistic.MillNewsActivity
import com.sydelio.millheater.activity.web.CommonWebActivity
import com.sydelio.millheater.app_eventbus.EventBusUtils
import com.sydelio.millheater.app_eventbus.EventMessage
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AcResponseData.getIndependentDevices2020.GetIndependentDevices2020Wrapper
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.data.AcResponseData.news.BlogNewsStatus
import com.sydelio.millheater.data.AcResponseData.selectHomeList2020.Houses
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.ActivityHomeBinding
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.service.ServiceUtils
import com.sydelio.millheater.utils.AppLogUtil
import com.sydelio.millheater.utils.AppMsgListener
import com.sydelio.millheater.utils.BannerUtils
import com.sydelio.millheater.utils.BottomNavUtil
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.IntercomHelper
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.Permissions
import com.sydelio.millheater.utils.PermissionsUtils
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.RateAppUtil
import com.sydelio.millheater.utils.SPUtil
import com.sydelio.millheater.utils.TemperatureUnitUtils
import com.sydelio.millheater.utils.ToastHelper
import com.sydelio.millheater.view.FullScreenPopUpWindow
import com.sydelio.millheater.view.InAppMsgNewDialog
import com.sydelio.millheater.view.RateMillDialog
import com.sydelio.millheater.view.UnableToConnectDialog
import com.sydelio.millheater.view.device_data.FeedbackReceivedDialog
import com.sydelio.millheater.view.moveRecycleView.ItemMoveUtil
import com.sydelio.millheater.view.moveRecycleView.ItemTouchCallBack
import com.sydelio.millheater.view.moveRecycleView.ItemTouchListener
import com.sydelio.millheater.view.moveRecycleView.OnRecyclerItemClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference

/**
 *首页界面
 */
class HomeActivity : BaseActivity(), HouseDownView.Callback, DeviceTypeDownView.Callback,
    SortDownView.Callback, AddDownView.CallBack, RoomDevicesAdapter.Callback, DialogOverrideSet.Callback {

    /**
     * Assigned in onCreate before init runs, and every method reads its views through it, so
     * nothing may touch it earlier.
     */
    private lateinit var binding: ActivityHomeBinding
    /**
     * Koin-provided view model that holds the request-progress flags, the device and room lists,
     * the sort directions and the popup map that this activity reads and writes.
     */
    val viewModel: HomeViewModel by viewModel()
    /**
     * Adapter for the independent-device list. upDateDeviceList creates it on its first call, so
     * it stays null until then, and callers such as filterDevices and onDeviceTabSelected check
     * for null.
     */
    private var aloneDeviceAdapterNew: RoomDevicesAdapter? = null
    /**
     * Adapter for the room list. upDateRoomList creates it lazily, and checkGetDevices does
     * nothing while it is still null.
     */
    private var roomAdapter: RoomAdapterNew? = null
    /**
     * Dropdown content views built once in init. showPop moves each one into a freshly inflated
     * popup every time it opens.
     */
    private var houseDownView:HouseDownView? = null
    private var addDownView:AddDownView? = null
    private var deviceTypeDownView:DeviceTypeDownView? = null


    /**
     * Kept between setMessages calls, so a later in-app message reuses the same dialog instead of
     * opening a second one while it is showing.
     */
    private var inAppMsgDialog: InAppMsgNewDialog? = null
    /**
     * Created on the first toChangeMode call and rebuilt through builder on each later call.
     */
    private var dialogOverrideSet: DialogOverrideSet? = null


    /**
     * The binding is inflated and set as the content view before init, because init changes views
     * right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Built while the activity object is constructed, so the no-argument Handler is bound to the
     * looper of the constructing thread.
     */
    private val handler = HandlerCheckNet(this)
    /**
     * Shows the connection-failure dialog when message 1001 arrives. onResume posts 1001 with a 20
     * s delay, and the selectHomeListSuccess observer removes it as soon as any house-list answer
     * comes back, so the dialog appears only when no answer arrived in time. The weak reference is
     * held, but the body reaches the activity through the inner-class outer reference.
     */
    inner class HandlerCheckNet(activity: HomeActivity) : Handler() {
        private val activityWeakReference = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            if (msg.what == 1001) {
                try {
                    // The dialog is built and wired once, and later 1001 messages just show the
                    // same instance again.
                    if (connectFailureDialog == null) {
                        connectFailureDialog = UnableToConnectDialog()
                        connectFailureDialog!!.setCancelable(false)
                        connectFailureDialog!!.setOnTryAgainClick { //每次点击重新请求房子，获取亲友的情况，房间的情况
                            showProgress()
                            // Re-arms the same watchdog with a longer 30 s delay, so a retry that
                            // also gets no house-list answer brings the dialog back.
                            sendEmptyMessageDelayed(1001, 30000)
                            viewModel.resetGetData("HandlerCheckNetSetOnTryAgainClick")
                            viewModel.selectHomeList2020("HandlerCheckNetSetOnTryAgainClick tryAgain clicked", false, false)
                            // With a selected house, the share-permission request is enough
                            // because its success observer loads rooms and devices. Without one,
                            // devices and rooms are requested directly with an empty house id.
                            if (!TextUtils.isEmpty(AppConstant.selectHomeId)) {
                                viewModel.reqGetSharePermissions(AppConstant.selectHomeId)
                            } else {
                                viewModel.getIndependentDevices2020("HandlerCheckNetSetOnTryAgainClick onTryAgainClick()", false, "")
                                viewModel.selectRoomByHome2020(false, "")
                            }
                        }
                    }
                    // Any exception from building or showing the dialog, such as a fragment
                    // transaction after state was saved, is swallowed so the handler does not
                    // crash the screen.
                    connectFailureDialog!!.show(supportFragmentManager, null)
                } catch (e: Exception) {
                }
            }
        }
    }


    private var connectFailureDialog: UnableToConnectDialog? = null
    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * the Activity Result API requires; toCreateRoom launches it.
     */
    private val addRoomLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            onBtnRoomClick()//主要是标记添加房间之后本界面选中的tab为rooms tab，并ui做刷新
        }}
    /**
     * Restores the last tab without writing the preference back. At this point initListeners has
     * not run, so the close-search performClick inside the tab methods has no listener and does
     * nothing.
     */
    private fun init() {
        if (lastTabIsRoom()) {
            onBtnRoomClick(false)
        } else {
            onBtnIndependentClick(false)
        }
        // Picks a background image from the view model each time the screen is created.
        binding.imgBackground.setImageResource(viewModel.getRandomBackground())
        // Observers are attached before any of the requests below are issued, so each result has a
        // handler waiting for it.
        initObservers()
        binding.bottomNav.lnInsight.visibility = View.GONE
        // Marks entry 1 of the shared bottom navigation as the current screen.
        BottomNavUtil.setBottomSelected(1, binding.bottomNav, this)
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        // Callers can pass showCreateHouse=true to open house creation straight away on top of the
        // home screen.
        if (intent.getBooleanExtra("showCreateHouse", false)){
            showCreateHouse()
        }

        // These view model calls report back through LiveData such as needEditUserData,
        // showSatisfiedDialog and selectSettingInfoSuccess, which are handled in initObservers.
        viewModel.checkUserSettingInfo()
        viewModel.assessRules()
        viewModel.selectSetting(true)
        viewModel.selectSetting(false)

        // Registers this activity on the event bus so onReceiveEvent gets in-app message events;
        // onDestroy unregisters it.
        registerInAppMsg()
        viewModel.checkLogPermission(this)
        // The three dropdown views get this activity as their callback, which is why it implements
        // their Callback interfaces (choiceHouse, toAddNewDevice, change2DeviceType and others).
        houseDownView = HouseDownView(this)
        houseDownView!!.setCallback(this)
        addDownView = AddDownView(this)
        addDownView!!.setCallBack(this)
        deviceTypeDownView = DeviceTypeDownView(this)
        deviceTypeDownView!!.setCallback(this)
        viewModel.getNewsStatus()
        initListeners()
        // Logs the user in to the support chat helper only while it reports no login.
        loginIntercomUser()
        viewModel.checkNewsLetter()
    }

    /**
     * Resets homeEventWasSent so checkGetDevices sends the home-screen analytics event once per
     * visit. The progress dialog stays up until hideLoading sees both the room and device loads
     * marked done, and message 1001 is armed in case the house list never answers.
     */
    override fun onResume() {
        super.onResume()
        viewModel.homeEventWasSent = false
        //表示在主页的 独立设备加载 以及 房间加载情况
        progressDialog.show()
        handler.sendEmptyMessageDelayed(1001, 20000)
        // On the first load an extra selectHomeList2020 call with the first flag set to true is
        // made before the regular one.
        if (viewModel.isFirstTimeGetData){
            viewModel.selectHomeList2020("Home onResume", true, false)
        }
        viewModel.selectHomeList2020("Home onResume", false, false)
        // The selected house id is reloaded from saved account data on every resume, which
        // overrides the value onRestoreInstanceState put into AppConstant.
        AppConstant.selectHomeId = AccountData.getSelectHome(this)
        if (!TextUtils.isEmpty(AppConstant.selectHomeId)) {
            viewModel.resetGetData("onResume")
            viewModel.reqGetSharePermissions(AppConstant.selectHomeId)
        } else {
            // With no house there is nothing to load, so both load flags are set to done and
            // hideLoading can dismiss the progress dialog.
            viewModel.isGetIndependData = true
            viewModel.isGetRoomData = true
        }
        // Starts the polling timer, which onPause stops.
        startIntervalReFreshData()
        setMessages()
        // Other screens can ask for a tab through one-shot preferences, which are cleared once
        // read. setValueFromSp then makes the next checkGetDevices skip its automatic tab choice
        // once, so the requested tab is not overridden.
        if (isShowDeviceTab()) {
            onBtnIndependentClick()
            viewModel.setValueFromSp = true
        } else if (isShowRoomTab()) {
            onBtnRoomClick()
            viewModel.setValueFromSp = true
        }
    }

    /**
     * Shows the in-app message dialog when AppMsgListener holds at least one message, unless the
     * activity is finishing or the dialog is already on screen.
     */
    private fun setMessages() {
        if (AppMsgListener.mlistBeans.size > 0) {
            if (inAppMsgDialog == null) {
                inAppMsgDialog = InAppMsgNewDialog()
            }
            if (!isFinishing) {
                if (null != inAppMsgDialog && null != inAppMsgDialog!!.dialog && inAppMsgDialog!!.dialog!!.isShowing) {

                } else {
                    inAppMsgDialog!!.show(supportFragmentManager, null)
                }
            }
        }
    }

    /**
     * The empty callback means the login result is not acted on here.
     */
    private fun loginIntercomUser() {
        if (!IntercomHelper.isLogged) {
            val id = AccountData.getUserId()
            IntercomHelper.loginUser(id) { }
        }
    }

    private fun initListeners() {
        binding.apply{
        clNews.setOnClickListener {
            SegmentHelper.millNews()
            startActivity(Intent(this@HomeActivity, MillNewsActivity::class.java))
            ivRedDot.visibility = View.INVISIBLE
            viewModel.updateBlogNotificationStatus()
        }
        // One button serves both empty states: on the rooms tab it creates a room, on the devices
        // tab it adds a device. The tab methods change its label to match.
        btnCreateRoom.setOnClickListener {
            if (viewModel.selectedTab == "roomsTab") {
                toCreateRoom()
            } else {
                toAddNewDevice()
            }
        }
        // Vacation settings open only when Permissions.canEditVacation allows it for this user and
        // house.
        bannerVacationMode.editHouseVaction.setOnClickListener {
            if (Permissions.canEditVacation(this@HomeActivity)) {
                startActivity(Intent(this@HomeActivity, VacationModeActivity::class.java))
            }
        }
        // The same button starts or stops override. While the override strip is visible it stops
        // the current override, and the stopOverrideSuccess observer dismisses the progress dialog
        // and reloads; otherwise it opens the mode dialog.
        btnOverride.setOnClickListener {
            if (clOverrideMode.isShown) {//在此情况下，可以执行停止操作
                showProgress()
                viewModel.stopOverrideMode()
            } else {
                toChangeMode()
            }
        }
        btnDeviceType.setOnClickListener {
            // The tags passed to showPop are keys into viewModel.map, which the callback methods
            // use later to dismiss the right popup.
            showPop("choice_device_type", deviceTypeDownView!!, btnDeviceType, 15, 5)
        }
        // Each press flips the direction of the active tab, for example A–Z rooms become Z–A, as
        // long as Permissions.isCanSort(true) allows sorting.
        btnSort.setOnClickListener {
            if (viewModel.selectedTab == "roomsTab") {
                if (Permissions.isCanSort(true)) {
                    changeSort(!viewModel.roomA2Z, "sort_type_room")
                }
            } else {
                if (Permissions.isCanSort(true)) {
                    changeSort(!viewModel.deviceA2Z, "sort_type_device")
                }
            }
        }
        ivAdd.setOnClickListener {
            SegmentHelper.addNew()
            showPop("add_device",addDownView!!, ivAdd, 5, 15)
        }

        // The house picker popup; its choices come back through choiceHouse, toCreateNewHouse and
        // toManageHouses.
        clCurrentHouse.setOnClickListener { showPop("choice_house",houseDownView!!, clCurrentHouse, 5, 0) }
        //房间-----独立设备 tab

        btnRooms.setOnClickListener {
            onBtnRoomClick()
            upDateTitleAndHomeIdAndMode()
        }
        btnIndependent.setOnClickListener {
            onBtnIndependentClick()
            upDateTitleAndHomeIdAndMode()
        }
        // Turns on search mode before the text changes, because the TextWatcher filters only while
        // isSearch is set. On the devices tab it shows the cached database list when it has
        // entries, otherwise the network list.
        btnSearch.setOnClickListener {
            viewModel.isSearch = true
            clButtons.visibility = View.INVISIBLE
            clSearch.visibility = View.VISIBLE
            showKeyboard(this@HomeActivity, searchText)
            if (viewModel.selectedTab == "devicesTab") {
                val list1 = ArrayList<Device?>()
                if (viewModel.deviceListNewDB.size > 0) {
                    list1.addAll(viewModel.deviceListNewDB)
                } else {
                    list1.addAll(viewModel.deviceListNew)
                }
                // A trailing null is appended to every list given to refreshData in this class.
                // The tab, sort and touch code filters nulls out or guards against them, so they
                // never count as real rooms or devices.
                list1.add(null)
                aloneDeviceAdapterNew!!.refreshData(list1)
            }
        }
        // The text is cleared while isSearch is still true, so the watcher runs one filter with an
        // empty query first. Search mode is then switched off and, on the devices tab, the full
        // list is rebuilt without re-recording its order.
        icCloseSearch.setOnClickListener {
            searchText.setText("")
            viewModel.isSearch = false
            clButtons.visibility = View.VISIBLE
            clSearch.visibility = View.INVISIBLE
            hideKeyboard(this@HomeActivity, searchText)
            if (viewModel.selectedTab == "devicesTab") {
                //刷新数据
                upDateDeviceList(viewModel.currentDeviceTabSelect, viewModel.deviceA2Z, false, "choice_device_type", false, false)
            }
        }

        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each keystroke filters the list of the active tab; outside search mode the watcher
            // ignores changes, including those made by code.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (viewModel.isSearch) {
                    if (viewModel.selectedTab == "roomsTab") {
                        //搜索 房间tab
                        filterRooms()
                    } else {
                        //搜索设备tab
                        filterDevices()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        }
    }

    /**切换到房间tab，saveInPref 为 true 时记录最后选中的tab
     *
     */
    private fun onBtnRoomClick(saveInPref: Boolean = true) {
        if (saveInPref) {
            SPUtil.put(this, AppConstant.LAST_TAB_IS_ROOM, true)
        }
        viewModel.selectedTab = "roomsTab"
        // Clicking the close icon here runs its whole handler, which clears the query, leaves
        // search mode and restores the button row.
        binding.icCloseSearch.performClick()
        binding.btnRooms.setBackgroundResource(R.drawable.bg_home_tab_selected)
        binding.btnIndependent.setBackgroundResource(0)
        // The override button appears only on the rooms tab and the device-type filter only on the
        // devices tab.
        binding.btnOverride.visibility = View.VISIBLE
        binding.btnDeviceType.visibility = View.GONE
        binding.rvRooms.visibility = View.VISIBLE
        binding.rvIndependentDevices.visibility = View.GONE
        binding.btnRooms.setTextColor(getColor(R.color.white))
        binding.btnIndependent.setTextColor(getColor(R.color.text_save_grey))

        binding.tvCreateRoom.text = getString(R.string.rightmenu_create_room)
        onRoomTabSelected()
    }

    /**
     * Mirror of onBtnRoomClick for the independent-device tab. saveInPref=false lets init and
     * other internal calls switch tabs without changing the remembered choice.
     */
    private fun onBtnIndependentClick(saveInPref: Boolean = true) {
        if (saveInPref) {
            SPUtil.put(this, AppConstant.LAST_TAB_IS_ROOM, false)
        }
        viewModel.selectedTab = "devicesTab"
        binding.icCloseSearch.performClick()
        binding.btnRooms.setBackgroundResource(0)
        binding.btnIndependent.setBackgroundResource(R.drawable.bg_home_tab_selected)
        binding.btnOverride.visibility = View.GONE
        binding.btnDeviceType.visibility = View.VISIBLE
        binding.rvRooms.visibility = View.GONE
        binding.rvIndependentDevices.visibility = View.VISIBLE
        binding.btnRooms.setTextColor(getColor(R.color.text_save_grey))
        binding.btnIndependent.setTextColor(getColor(R.color.white))

        binding.tvCreateRoom.text = getString(R.string.frontpage_room_add_device_button)

        onDeviceTabSelected()
    }

    //通过用户输入的名称过滤房间列表
    private fun filterRooms() {
        //房间Tab 搜索框
        if (roomAdapter != null) {
            val tempList = viewModel.searchRoomList(binding.searchText.text.toString()) as ArrayList<Room?>
            tempList.add(null)
            roomAdapter!!.refreshData(tempList)
        }
    }

    private fun filterDevices() {
        //独立设备 搜索框
        if (aloneDeviceAdapterNew != null) {
            val tempList = viewModel.searchDeviceList(binding.searchText.text.toString())
            tempList.add(null)
            aloneDeviceAdapterNew!!.refreshData(tempList)
        }
    }

    /**
     * Shows the list with sort and search when the room adapter holds at least one real room;
     * otherwise shows only the create button. For example, adapter data of just [null] filters to
     * an empty list and gives the empty state.
     */
    private fun onRoomTabSelected() {
        if (viewModel.selectedTab == "roomsTab") {
            if (null != roomAdapter) {
                // filterNotNull drops the trailing null row, so a house with no rooms counts as
                // empty.
                val list = roomAdapter!!.infos.filterNotNull()
                if (list.isNotEmpty()) {
                    binding.btnSort.visibility = View.VISIBLE
                    binding.btnSearch.visibility = View.VISIBLE
                    binding.btnDeviceType.visibility = View.GONE
                    binding.btnCreateRoom.visibility = View.GONE
                    binding.rvRooms.visibility = View.VISIBLE
                    return
                }
            }
            binding.btnSort.visibility = View.GONE
            binding.btnSearch.visibility = View.GONE
            binding.btnCreateRoom.visibility = View.VISIBLE
            binding.btnDeviceType.visibility = View.GONE
            binding.rvRooms.visibility = View.GONE
        }
    }

    /**
     * Same choice for the devices tab, except that the device-type filter is shown together with
     * sort and search when devices exist.
     */
    private fun onDeviceTabSelected() {
        if (viewModel.selectedTab == "devicesTab") {
            if (null != aloneDeviceAdapterNew) {
                val list = aloneDeviceAdapterNew!!.infos.filterNotNull()
                if (list.isNotEmpty()) {
                    binding.btnSearch.visibility = View.VISIBLE
                    binding.btnSort.visibility = View.VISIBLE
                    binding.btnDeviceType.visibility = View.VISIBLE
                    binding.btnCreateRoom.visibility = View.GONE
                    binding.rvIndependentDevices.visibility = View.VISIBLE
                    return
                }
            }
            binding.btnSearch.visibility = View.GONE
            binding.btnSort.visibility = View.GONE
            binding.btnDeviceType.visibility = View.GONE
            binding.btnCreateRoom.visibility = View.VISIBLE
            binding.rvIndependentDevices.visibility = View.GONE
        }
    }


    /**
     * Builds a full-screen popup around one of the reusable dropdown views and anchors it to
     * archerView with the given offsets. The popup is stored in viewModel.map under tag, replacing
     * any earlier popup with that tag.
     */
    private fun showPop(tag:String,content:View,archerView:View,topOffset:Int,offsetSE:Int){
        val view = layoutInflater.inflate(R.layout.full_screen_popup_layout,null)
        val popUp = FullScreenPopUpWindow()
        val popView = view.findViewById<LinearLayout>(R.id.pop_view_out)
        // 先把旧的界面在布局中移除
        if (content.parent != null) {
            val viewParent = content.parent as ViewGroup
            viewParent.removeAllViews() // 把里面所有子view移除掉
        }
        popView.addView(content)
        popUp.show(view, archerView, topOffset, offsetSE)
        viewModel.map.put(tag,popUp)
    }
    /**
     * The override dialog reports back through DialogOverrideSet.Callback methods such as
     * updateData.
     */
    fun toChangeMode() {
        if (null == dialogOverrideSet) {
            dialogOverrideSet = DialogOverrideSet(this)
        }
        if (!isFinishing) {
            dialogOverrideSet!!.builder(this)
            dialogOverrideSet!!.show()
        }
    }

    /**
     * progressDialog comes from BaseActivity; it is not shown once the activity is finishing.
     */
    override fun showProgress() {
        if (!isFinishing) {
            progressDialog.show()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        unRegisterInAppMsg()
    }

    private fun registerInAppMsg() {
        EventBusUtils.register(this)
    }

    private fun unRegisterInAppMsg() {
        EventBusUtils.unregister(this)
    }

    /**
     * Puts the saved house id back into the process-wide AppConstant, although onResume later
     * reloads it from AccountData.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        AppConstant.selectHomeId = savedInstanceState.getString("selectHomeId")
    }

    /**
     * Saves the process-wide selected house id with the activity state, since AppConstant can be
     * reset when the process is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("selectHomeId", AppConstant.selectHomeId)
        super.onSaveInstanceState(outState)
    }

    /**
     * Every observer ignores null, acts when the value is true, and then calls the matching clear
     * method on the view model whatever the value was.
     */
    private fun initObservers(){

        viewModel.needEditUserData.observe(this) { aBoolean ->
            if (aBoolean != null) {
                if (aBoolean) {
                    startActivity(Intent(this@HomeActivity, AddDataActivity::class.java))
                }
                viewModel.clearNeedEditUserData()
            }
        }
        viewModel.showSatisfiedDialog.observe(this) { aBoolean ->
            if (aBoolean != null) {
                if (aBoolean) {
                    showSatisfiedDialog()
                }
                viewModel.clearShowSatisfiedDialog()
            }
        }
        viewModel.showScoreDialog.observe(this) { aBoolean ->
            if (aBoolean != null) {
                if (aBoolean) {
                    showScoreDialog()
                }
                viewModel.clearShowScoreDialog()
            }
        }
        // Settings info is one of the three gates checked by checkGetDevices, together with the
        // room and device results.
        viewModel.selectSettingInfoSuccess.observe(this) { aBoolean ->
            if (aBoolean != null) {
                if (aBoolean) {
                    viewModel.isGetUserInfoSuccess = true
                    checkGetDevices()
                }
                viewModel.clearSelectSettingInfoSuccess()
            }
        }
        // On true it shows a toast and writes marker lines to the disk log through AppLogUtil.
        viewModel.passPermission.observe(this) { aBoolean ->
            if (aBoolean != null) {
                if (aBoolean) {
                    ToastHelper.showToast("you have disk permission", false)
                    AppLogUtil.i_2_disk_line("HomActivity", "passPermission", true)
                    AppLogUtil.i_2_disk_custom("HomActivity", "DiskPermission", "you have disk permission 4.6.30")
                    AppLogUtil.i_2_disk_line("HomActivity", "passPermission", false)
                }
                viewModel.clearPassPermission()
            }
        }
        // Every refresh path ends here after reqGetSharePermissions. On the first success, rooms
        // and devices are requested once with the first flag true and then again with it false.
        // Later successes issue only the false requests.
        viewModel.getSharePermissionSuccess.observe(this) { aBoolean ->
            if (aBoolean != null) {
                if (aBoolean) {
                    viewModel.resetGetData("selectHouseByIndex")
                    if (viewModel.isFirstTimeGetData) {
                        viewModel.isFirstTimeGetData = false
                        viewModel.selectRoomByHome2020(true, AppConstant.selectHomeId)
                        viewModel.getIndependentDevices2020("selectHouseByIndex ", true, AppConstant.selectHomeId)
                    }
                    viewModel.selectRoomByHome2020(false, AppConstant.selectHomeId)
                    viewModel.getIndependentDevices2020("selectHouseByIndex ", false, AppConstant.selectHomeId)
                }
                viewModel.clearGetSharePermissionSuccess()
            }
        }
        // Handles the room result, which sets one of the three checkGetDevices gates. Rooms from
        // the network are reordered with the saved custom order and then copied into
        // AppConstant.homeCRoomList and the adapter. Search, the tab state and the override strip
        // are then brought up to date.
        viewModel.getRoomsSuccess.observe(this){aBoolean->
            if (aBoolean != null) {
                if (aBoolean) {
                    viewModel.isGetRoomsSuccess = true
                    // Only a network result marks the room data as done; a database result leaves
                    // the progress dialog waiting for the network one.
                    if (!viewModel.roomsLoadDb) {
                        viewModel.isGetRoomData = true
                        hideLoading()
                    }
                    hideLoading()
                    if (null != AppConstant.homeBean) {
                        // Stores house type 1 for a shared house and 0 for an owned one, which the
                        // Permissions checks used here depend on.
                        Permissions.setHomeType(if (AppConstant.homeBean.isShareHouse) 1 else 0)
                        var tempHomeList = viewModel.roomBeans as ArrayList<Room>
                        if (!viewModel.roomsLoadDb) {
                            // recordArray lines the new rooms up with the id order saved under
                            // this house's key; the log callbacks report removed, added and
                            // replaced entries. Database results skip this step and are shown as
                            // loaded.
                            tempHomeList = viewModel.itemMoveUtil.recordArray(tempHomeList, object :
                                ItemMoveUtil.Callback<Room> {
                                override fun getSpTag(): String {
                                    // The key includes the house id, so every house keeps its own
                                    // saved room order.
                                    return "house_" + AppConstant.selectHomeId + "_rooms"
                                }

                                override fun getTId(data: Room?): String {
                                    return data!!.id
                                }

                                override fun equal(self: Room?, data: Room?): Boolean {
                                    return self?.id == data?.id
                                }

                                override fun logRemove(data: Room?) {
                                    ILog.p("ItemMoveUtil remove " + data!!.id)
                                }

                                override fun logAddZero(data: Room?) {
                                    ILog.p("ItemMoveUtil add zero " + data?.id)
                                }

                                override fun logRemoveKey(key: String) {
                                    ILog.p("ItemMoveUtil remove $key")
                                }

                                override fun logReplaceData(self: Room?, data: Room?) {
                                    ILog.p("ItemMoveUtil replace room  room " + self!!.id + " new room " + data!!.id)
                                }
                            }) as ArrayList<Room>
                        }
                        // The process-wide room list is replaced, not merged, so rooms deleted on
                        // the server disappear from it.
                        AppConstant.homeCRoomList.clear()
                        AppConstant.homeCRoomList.addAll(tempHomeList)
                        upDateRoomList()
                        if (roomAdapter != null) {
                            val list = ArrayList<Room?>()
                            list.addAll(tempHomeList)
                            list.add(null)
                            roomAdapter!!.refreshData(list)
                        }
                        // Reapplies the query so a poll that arrives during search does not
                        // replace the filtered list with the full one.
                        if (viewModel.isSearch) {
                            filterRooms()
                        }
                        if (viewModel.selectedTab == "roomsTab") {
                            onRoomTabSelected()
                        }
                        // A null mode becomes an empty string, which makes setModeTimeTxt hide the
                        // override strip.
                        if (null != AppConstant.homeBean.mode) {//防止出现空指针的异常
                            viewModel.currentMode = AppConstant.homeBean.mode!!
                        } else {
                            viewModel.currentMode = ""
                        }
                        // isHolidayMode returns 1 for "vacation" and 0 for any other mode.
                        viewModel.isHoliday = isHolidayMode(viewModel.currentMode)
                        setModeTimeTxt()
                    } else {
                        upDateRoomList()
                    }
                    upDateTitleAndHomeIdAndMode()
                    checkGetDevices()
                } else {
                    // On failure both loads are marked done so the progress dialog can close, and
                    // checkGetDevices runs with whatever gates are set.
                    viewModel.isGetIndependData = true
                    viewModel.isGetRoomData = true
                    checkGetDevices()
                    hideLoading()
                }
                viewModel.clearGetRoomsSuccess()
            }
        }
        // Handles the independent-device result by parsing the view model's raw JSON into
        // GetIndependentDevices2020Wrapper. If the parse gives null, nothing is updated and
        // checkGetDevices is not called.
        viewModel.getIndependentDevicesSuccess.observe(this){ aBoolean ->
            if (aBoolean != null) {
                if (aBoolean) {
                    viewModel.isGetIndependentDevicesSuccess = true
                    ILog.p("getIndependentDevices2020Success:  loadDBDate " + viewModel.devicesLoadDb)
                    var response: GetIndependentDevices2020Wrapper? = null
                    response = JsonUtils.fromJsonToO(viewModel.devicesAcMessage, GetIndependentDevices2020Wrapper::class.java)
                    if (null != response){
                        // Database and network results fill separate lists, so a cached list never
                        // overwrites fresh data. Each branch stores its size as
                        // independentDeviceNumber for the totals in checkGetDevices.
                        if(viewModel.devicesLoadDb) {
                            viewModel.deviceListNewDB.clear()
                            viewModel.deviceListNewDB.addAll(response.items)
                            viewModel.isGetIndependDataDB = true
                            viewModel.independentDeviceNumber = viewModel.deviceListNewDB.size
                        }else{
                            viewModel.deviceListNew.clear()
                            viewModel.deviceListNew.addAll(response.items)
                            viewModel.isGetIndependData = true
                            viewModel.independentDeviceNumber = viewModel.deviceListNew.size
                            hideLoading()
                        }
                        // Rebuilds the visible device list from whichever source just arrived.
                        judgeData("getIndependentDevices2020Success",viewModel.devicesLoadDb)
                        checkGetDevices()
                    }

                } else {
                    viewModel.isGetIndependData = true
                    hideLoading()
                    checkGetDevices()
                    // On failure the device load still counts as done, so the progress dialog can
                    // close, and the list is rebuilt from the current network list.
                    judgeData("getIndependentDevices2020Failure", false)
                }

                viewModel.clearGetIndependentDevicesSuccess()
            }
        }
        // Any non-null answer removes the pending 1001 message first, so the connection-failure
        // dialog is cancelled even when the answer is false. updateHouseData refreshes
        // AppConstant.homeHouseList before the selected house is chosen.
        viewModel.selectHomeListSuccess.observe(this) { aBoolean ->
            if (aBoolean != null) {
                handler.removeMessages(1001)
                if (aBoolean) {
                    if (!viewModel.houseLoadDb) {
                        ILog.p("selectHomeList2020Success " + viewModel.houseData)
                    }
                    viewModel.updateHouseData(viewModel.hasDeleteHouse, viewModel.houseData, "HomeActivityNew")
                    val houeList = AppConstant.homeHouseList
                    var isHouseExit = 0
                    var needRequest = false
                    // With no houses the selection is cleared and both device lists are emptied.
                    // Both load flags are set to done and every tab shows only the create button.
                    if (houeList.size == 0) {
                        AppConstant.selectHomeId = ""
                        AccountData.setSelectHome(this, AppConstant.selectHomeId, "HomeActivity houeList.size() == 0")
                        AppConstant.homeBean = null
                        judgeVacationByHouse(AppConstant.homeBean)
                        upDateRoomList()
                        //清除独立设备并重新加载房间数据
                        viewModel.deviceListNew.clear()
                        viewModel.isGetIndependData = true
                        viewModel.isGetRoomData = true
                        viewModel.deviceListNewDB.clear()
                        viewModel.isGetIndependDataDB = true
                        upDateDeviceList(viewModel.currentDeviceTabSelect, viewModel.deviceA2Z, false, "houeList.size()", viewModel.houseLoadDb, true)
                        hideLoading()
                        if (viewModel.selectedTab == "roomsTab") {
                            binding.tvCreateRoom.text = getString(R.string.rightmenu_create_room)
                        } else {
                            binding.tvCreateRoom.text = getString(R.string.frontpage_room_add_device_button)
                        }
                        binding.btnCreateRoom.visibility = View.VISIBLE
                        binding.btnSort.visibility = View.GONE
                        binding.btnSearch.visibility = View.GONE
                        binding.btnDeviceType.visibility = View.GONE
                    }
                    // The stored id is kept when it still exists in the list. Otherwise the first
                    // house is selected. For example, with saved id "b" and houses [a, c],
                    // isHouseExit stays 0, house a becomes selected and needRequest is set.
                    if (!TextUtils.isEmpty(AppConstant.selectHomeId)) {
                        for (k in 0 until houeList.size) {
                            if (houeList[k]!!.id == AppConstant.selectHomeId) {
                                isHouseExit = 1
                                AppConstant.homeBean = houeList[k]!!
                                judgeVacationByHouse(AppConstant.homeBean)
                                AppConstant.selectHomeId = AppConstant.homeBean.id
                                AccountData.setSelectHome(this, AppConstant.selectHomeId, "HomeActivity !TextUtils.isEmpty(selectHomeId)")
                                upDateTitleAndHomeIdAndMode()
                                break
                            }
                        }
                        // Existing comment aside: needRequest is set only here and in the empty-id
                        // branch, because a newly chosen house has no rooms or devices loaded yet.
                        if (isHouseExit == 0) {//之前选中的房屋已不存在
                            if (houeList.isNotEmpty()) {
                                AppConstant.homeBean = houeList[0]
                                judgeVacationByHouse(AppConstant.homeBean)
                                binding.tvCurrentHouse.text = AppConstant.homeBean.name
                                AppConstant.selectHomeId = houeList[0]!!.id
                                AccountData.setSelectHome(this, AppConstant.selectHomeId, "HomeActivity !houeList.isEmpty()")
                                // The new house is loaded from the network, so houseLoadDb is set
                                // to false.
                                viewModel.houseLoadDb = false
                                needRequest = true
                            }
                            upDateTitleAndHomeIdAndMode()
                            //设置第一房屋为默认房屋
                        }
                    } else {//selectHomeId为空时，默认选中第一个房屋
                        if (houeList.isNotEmpty()) {
                            AppConstant.homeBean = houeList[0]
                            judgeVacationByHouse(AppConstant.homeBean)
                            AppConstant.selectHomeId = AppConstant.homeBean.id
                            binding.tvCurrentHouse.text = AppConstant.homeBean.name
                            AccountData.setSelectHome(this, AppConstant.selectHomeId, "HomeActivity !houeList.isEmpty()")
                            viewModel.houseLoadDb = false
                            needRequest = true
                        }
                        upDateTitleAndHomeIdAndMode()
                    }
                    // After a house deletion the current selection is saved again even when it did
                    // not change.
                    if (viewModel.hasDeleteHouse) {
                        AccountData.setSelectHome(this, AppConstant.selectHomeId, "HomeActivity hasDeleteHouse")
                    }
                    // A newly selected house triggers the share-permission request, whose observer
                    // loads its rooms and devices. Otherwise the data already requested stands and
                    // only the progress dialog is updated.
                    if (needRequest) {
                        viewModel.reqGetSharePermissions(AppConstant.selectHomeId)
                    } else {
                        hideLoading()
                    }
                    // The house dropdown is refreshed after every successful answer, so the list
                    // and its highlighted house follow the data.
                    houseDownView!!.updateHouseList(AppConstant.homeHouseList, AppConstant.homeBean)
                }
                viewModel.clearSelectHomeListSuccess()
            }
        }
        // The red dot on the news entry shows while the latest blog news is unseen; tapping the
        // entry hides it and tells the view model to update the status.
        viewModel.blockNewStatus.observe(this) { status: BlogNewsStatus? ->
            if (null != status) {
                if (status.isSeen) {
                    binding.ivRedDot.visibility = View.INVISIBLE
                } else {
                    binding.ivRedDot.visibility = View.VISIBLE
                }
                viewModel.clearBlockNewStatus()
            }
        }
        // After override stops, the progress dialog is dismissed and updateData reloads the house,
        // so the new mode reaches the strip and banners.
        viewModel.stopOverrideSuccess.observe(this){ aBoolean ->
            if (aBoolean != null) {
                if (aBoolean) {
                    dissMissProgress()
                    updateData()
                }
                viewModel.clearStopOverrideSuccess()
            }
        }
        viewModel.showNewsLetterDialog.observe(this){ aBoolean ->
            if (aBoolean != null) {
                if (aBoolean) {
                    showNewsLetterDialog()
                }
                viewModel.clearShowNewsLetterDialog()
            }
        }
    }

    /**
     * Shows the newsletter dialog. Its privacy link opens CommonWebActivity without extras, and
     * its dismiss callback does nothing.
     */
    private fun showNewsLetterDialog() {
        val dialog = NewsLetterDialog()
        dialog.newsLetterDialogListener = object : NewsLetterDialog.NewsLetterDialogListener {
            override fun onDismiss() {

            }

            override fun onPrivacyClick() {
                val intent = Intent(this@HomeActivity, CommonWebActivity::class.java as Class<*>?)
                this@HomeActivity.startActivity(intent)
            }
        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * For example, "vacation" gives 1, while "sleep" or an empty string gives 0.
     */
    fun isHolidayMode(currentMode: String): Int {
        return if ("vacation" == currentMode) {
            1
        } else  {
            0
        }
    }

    /**
     * Delivered on the main thread by the event bus. For code 1001 the data must be an
     * InAppMessage or the cast throws; the message itself is read from AppMsgListener by
     * setMessages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<*>) {
        if (event.code == 1001) {
            val message = event.data as InAppMessage
            setMessages()
        }
    }


    /**
     * Stops the polling timer while the screen is not visible; onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        ServiceUtils.stop()
    }

    /**
     * Rebuilds the device list from database or network data, but only once the load flag for that
     * source is set. needRecord is true, so the saved custom order is applied to network data.
     */
    private fun judgeData(s:String,isDB:Boolean) {
        if (isDB) {
            ILog.p("judgeData isDB $isDB isGetIndependDataDB " + viewModel.isGetIndependDataDB)
            if (viewModel.isGetIndependDataDB) {
                ILog.p("method= judgeData1 $s isDB $isDB")
                upDateDeviceList(viewModel.currentDeviceTabSelect, viewModel.deviceA2Z, false, "judgeData $s", isDB, true)
                ILog.p("~HomeActivity judgeData DB")
            }
        } else {
            if (viewModel.isGetIndependData) {
                upDateDeviceList(viewModel.currentDeviceTabSelect, viewModel.deviceA2Z, false, "judgeData $s", isDB, true)
                ILog.p("~HomeActivity judgeData ")
                hideLoading()
            }
        }
    }

    /**
     * Runs only when the room adapter exists and rooms, devices and user settings have all
     * succeeded. It clears the three gates at once, so each full round of answers is handled one
     * time.
     */
    private fun checkGetDevices() {
        if (roomAdapter != null && viewModel.isGetIndependentDevicesSuccess && viewModel.isGetRoomsSuccess && viewModel.isGetUserInfoSuccess) {
            viewModel.isGetIndependentDevicesSuccess = false
            viewModel.isGetRoomsSuccess = false
            viewModel.isGetUserInfoSuccess = false
            val infos = roomAdapter!!.infos
            var rDCount = 0
            // Totals the devices inside rooms, skipping the trailing null. For example, rooms with
            // 3 and 2 devices plus 4 independent devices give 9, which is stored in
            // AppConstant.totalDeviceCount.
            for (i in infos.indices) {
                if (null != roomAdapter!!.infos[i]) {
                    val roomBean = roomAdapter!!.infos[i]
                    rDCount += roomBean!!.roomTotalDevicesNumber
                }
            }
            // Sends the home-screen analytics event once per visit, since onResume resets
            // homeEventWasSent.
            if (!viewModel.homeEventWasSent) {
                if (AppConstant.homeBean != null && this.roomAdapter != null) {
                    viewModel.homeEventWasSent = true
                    val isOverride = isOverrideMode()
                    val currentDevices = rDCount + viewModel.independentDeviceNumber
                    SegmentHelper.analyticsScreenHome(roomAdapter!!.itemCount.toString(), if (viewModel.roomA2Z) "ASC" else "DESC", viewModel.independentDeviceNumber.toString(), if (viewModel.deviceA2Z) "ASC" else "DESC", viewModel.getDevicesSort(binding.tvDeviceType.text.toString()), isOverride, AppConstant.homeBean.mode, AppConstant.homeBean.overrideModeType, binding.ivRedDot.visibility == View.VISIBLE, currentDevices)
                }
            }
            SegmentHelper.setupUser(viewModel.userInfo!!, rDCount + viewModel.independentDeviceNumber)
            AppConstant.totalDeviceCount = rDCount + viewModel.independentDeviceNumber
            // A tab requested through preferences wins once. Otherwise the devices tab is chosen
            // when rooms are empty or hold no devices while independent devices exist, and in any
            // other case the last tab is restored.
            if (viewModel.setValueFromSp) {
                viewModel.setValueFromSp = false
            } else {
                if (roomAdapter != null && roomAdapter!!.infos.filterNotNull().isEmpty() && viewModel.independentDeviceNumber > 0) {
                    onBtnIndependentClick()
                } else if (rDCount == 0 && viewModel.independentDeviceNumber > 0) {
                    onBtnIndependentClick()
                } else {
                    if (lastTabIsRoom()) {
                        onBtnRoomClick()
                    } else {
                        onBtnIndependentClick()
                    }
                }
            }
            // Reset after use, so the next total waits for a fresh device result.
            viewModel.independentDeviceNumber = 0
        }
    }


    /**
     * 跳转到创建房屋的界面
     */
    private fun showCreateHouse(){
        val intent = Intent(this, CreateHouseActivity::class.java)
        intent.putExtra("isOnlyCrate", 1)
        startActivity(intent)
    }

    /**
     * 好评弹窗的展示
     */
    private fun showSatisfiedDialog() {
        val satisfiedDialog = RateMillDialog()
        satisfiedDialog.onYesClick = {
            MyApplication.getAssessPreferences()!!.setSatisfied()
            showScoreDialog()
        }
        satisfiedDialog.onNoClick = {
            MyApplication.getAssessPreferences()!!.setNotSatisfied()
            showFeedbackReceivedDialog()
        }
        satisfiedDialog.arguments = RateMillDialog.getBundle(true)
        satisfiedDialog.show(supportFragmentManager, null)
    }

    private fun showFeedbackReceivedDialog() {
        val feedbackReceivedDialog = FeedbackReceivedDialog()
        feedbackReceivedDialog.show(supportFragmentManager, null)
    }

    /**
     * "Yes" marks the rating as given and opens the app-rating screen; "No" does nothing.
     */
    private fun showScoreDialog() {
        val scoreDialog = RateMillDialog()
        scoreDialog.onYesClick = {
            MyApplication.getAssessPreferences()!!.setAssess()
            RateAppUtil.launchRateAppScreen(this) { }
        }

        scoreDialog.onNoClick = { }

        scoreDialog.arguments = RateMillDialog.getBundle(false)
        scoreDialog.show(supportFragmentManager, null)
    }

    /**
     * True when the house has a mode other than "weekly_program" or "vacation". For example "away"
     * gives true, while a null house or a null mode gives false.
     */
    private fun isOverrideMode(): Boolean {
        if (AppConstant.homeBean != null && AppConstant.homeBean.mode != null && (AppConstant.homeBean.mode != "weekly_program" && AppConstant.homeBean.mode != "vacation")
        ) {
            return true
        }
        return false
    }

    /**
     * The add popup is dismissed even when Permissions.canAddDevice refuses.
     */
    override fun toAddNewDevice() {//添加新设备
        val popUp = viewModel.map["add_device"]
        popUp?.dismiss()
        if (!Permissions.canAddDevice(this)) {
            return
        }
        SegmentHelper.addNewDevice()
        SelectDeviceTypeActivity.launch(this)
    }

    /**
     * The house check comes before the permission check, so users without a house get the error
     * toast first. A successful room creation comes back through addRoomLauncher, which switches
     * to the rooms tab.
     */
    override fun toCreateRoom() {//创建房间
        if (viewModel.map !=null  && viewModel.map.containsKey("add_device") && viewModel.map["add_device"]!= null){
            viewModel.map["add_device"]!!.dismiss()
        }
        if (AppConstant.isNoHouse()==true) { //在没有添加房屋的前提下不允许加房间
            ToastHelper.showTipError(R.string.popup_delete_house_failed)
            return
        }
        if (!Permissions.canCreatRoom(this)) {
            return
        }
        SegmentHelper.addNewRoom()
        val intent = Intent(this, HomeCreateRoomActivity::class.java)
        addRoomLauncher.launch(intent)
    }

    /**
     * 跳转至 Matter 设备选择页面
     */
    override fun toActivateMatter(){
        SegmentHelper.enableMatter("home")
        startActivity(Intent(this,SelectDeviceMatterActivity::class.java))
    }


    /**
     * The dropdown's type string "0" to "6" becomes the filter index that upDateDeviceList passes
     * to BannerUtils. A type outside that range leaves the label unchanged and gives an empty
     * list, and a non-numeric type makes toInt throw.
     */
    override fun change2DeviceType(data: DeviceTypeBean?) {
        val popUp = viewModel.map["choice_device_type"]
        popUp!!.dismiss()
        viewModel.currentDeviceTabSelect = data!!.type.toInt()
        when (data.type) {
            "0" -> binding.tvDeviceType.text = getString(R.string.mill_all_devices)
            "1" -> binding.tvDeviceType.text = getString(R.string.frontpage_independent_devices_label_heaters)
            "2" -> binding.tvDeviceType.text = getString(R.string.frontpage_independent_devices_label_sockets)
            "3" -> binding.tvDeviceType.text = getString(R.string.frontpage_independent_devices_label_sensors)
            "4" -> binding.tvDeviceType.text = getString(R.string.mill_heat_pumps)
            "5" -> binding.tvDeviceType.text = getString(R.string.mill_air_purifiers)
            "6" -> binding.tvDeviceType.text = getString(R.string.floor_heater)
        }
        // needRecord is false, so the filter reuses the last recorded valueList instead of reading
        // deviceListNew again.
        upDateDeviceList(data.type.toInt(), viewModel.deviceA2Z, false, "choice_device_type",false, false)
    }

    /**
     * Both house-management callbacks dismiss the house popup before opening their screen.
     */
    override fun toCreateNewHouse() {
        val popUp = viewModel.map["choice_house"]
        popUp!!.dismiss()
        startActivity(Intent(this, CreateHouseActivity::class.java as (Class<Any>)))
    }

    override fun toManageHouses() {
        val popUp = viewModel.map["choice_house"]
        popUp!!.dismiss()
        startActivity(Intent(this, ActivityManageHouses::class.java as (Class<Any>)))
    }
    /**
     * The old house id is read for analytics before setSelectHome overwrites it. The new house is
     * then saved, shown in the title and banner, and loaded through the share-permission request.
     */
    override fun choiceHouse(data: ChangeHouseDataNew?) {
        val popUp = viewModel.map["choice_house"]
        popUp!!.dismiss()
        showLoading()
        SegmentHelper.changeHouse(AccountData.getSelectHome(this), data!!.id)
        AccountData.setSelectHome(this, data.id, "HomeActivity selectHouseByIndex ")
        AppConstant.homeBean = data
        judgeVacationByHouse(AppConstant.homeBean)
        AppConstant.selectHomeId = data.id
        binding.tvCurrentHouse.text = data.name
        upDateTitleAndHomeIdAndMode()
        viewModel.reqGetSharePermissions(AppConstant.selectHomeId)
    }

    /**
     * Sort types other than these two tags are ignored.
     */
    override fun changeSort(isA2Z: Boolean, sortType: String?) {
        if (sortType == "sort_type_room") {
            updateSortRoom(isA2Z)
        } else if (sortType == "sort_type_device") {
            updateSortDevice(isA2Z)
        }
    }

    /**
     * 房间tab界面处部的排序按钮的回调，需要将 tempHomeList 重新存储一下
     */
    private fun updateSortRoom(isA2Z: Boolean) {
        if (roomAdapter == null) return
        viewModel.roomA2Z = isA2Z
        val list1 = ArrayList<Room?>()
        if (isA2Z) {
            binding.imgSortDevice.setImageDrawable(resources.getDrawable(R.drawable.a_z))
            // sortedBy uses String comparison, so uppercase names sort before lowercase ones.
            list1.addAll(roomAdapter!!.infos.filterNotNull().sortedBy { it.name }.toMutableList())
            list1.add(null)
            roomAdapter!!.refreshData(list1)
            recordRoomOrder(ArrayList(list1.filterNotNull()))
        } else {
            binding.imgSortDevice.setImageDrawable(resources.getDrawable(R.drawable.z_a))
            list1.addAll(roomAdapter!!.infos.filterNotNull().sortedByDescending { it.name }.toMutableList())
            list1.add(null)
            roomAdapter!!.refreshData(list1)
            recordRoomOrder(ArrayList(list1.filterNotNull()))
        }
        resetTimer()
        viewModel.sortRoomByType(viewModel.itemMoveUtil.gainSpIdList("house_" + AppConstant.selectHomeId + "_rooms"), if (viewModel.roomA2Z) HouseImpl.sortTypeAsc else HouseImpl.sortTypeDesc)
    }

    /**
     * 独立设备排序的回调
     */
    private fun updateSortDevice(isA2Z: Boolean) {
        viewModel.deviceA2Z = isA2Z
        binding.imgSortDevice.setImageDrawable(if (isA2Z) resources.getDrawable(R.drawable.a_z) else resources.getDrawable(R.drawable.z_a))
        upDateDeviceList(viewModel.currentDeviceTabSelect, viewModel.deviceA2Z, true, "updateDeviceSort", false, true)
        resetTimer()
        viewModel.sortHouseByType(viewModel.itemMoveUtil.gainSpIdList("house_" + AppConstant.selectHomeId + "_devices_all"), if (viewModel.deviceA2Z) HouseImpl.sortTypeAsc else HouseImpl.sortTypeDesc)
    }

    /**
     * Sets the sort icon from the house's stored sort type for the active tab and shows the house
     * name, or the default name when there is no house. Any sort type other than sortTypeDesc or
     * sortTypeDescCustom shows A–Z, and a null type keeps the current direction.
     */
    private fun upDateTitleAndHomeIdAndMode() {
        var sortType: String?
        if (viewModel.selectedTab == "roomsTab") {
            if (AppConstant.isNoHouse()==true) {
                sortType = HouseImpl.sortTypeAsc
            } else {
                sortType = AppConstant.homeBean.roomSortType
            }
            if (null != sortType) {
                viewModel.roomA2Z = sortType != HouseImpl.sortTypeDesc && sortType != HouseImpl.sortTypeDescCustom
            }
            binding.imgSortDevice.setImageDrawable(if (viewModel.roomA2Z) resources.getDrawable(R.drawable.a_z) else resources.getDrawable(R.drawable.z_a))
        } else {
            if (AppConstant.isNoHouse()==true) {
                sortType = HouseImpl.sortTypeAsc
            } else {
                sortType = AppConstant.homeBean.deviceSortType
            }
            if (null != sortType) {
                viewModel.deviceA2Z = sortType != HouseImpl.sortTypeDesc && sortType != HouseImpl.sortTypeDescCustom
            }
            binding.imgSortDevice.setImageDrawable(if (viewModel.deviceA2Z) resources.getDrawable(R.drawable.a_z) else resources.getDrawable(R.drawable.z_a))
        }
        binding.tvCurrentHouse.text = if (AppConstant.isNoHouse()==true) getString(R.string.frontpage_default_house_name) else AppConstant.homeBean.name
    }

    /**
     * 处理 home 界面 vacation 模式，只有在 mode 为 vacation 的情况下，才去处理
     * @param bean
     */
    private fun judgeVacationByHouse(bean: Houses?) {
        binding.bannerVacationMode.root.visibility = View.GONE
        if (null != bean && null != bean.mode && "vacation" == bean.mode) {
            if (bean.vacationModeType == "use_away_temperature") {
                binding.bannerVacationMode.vacationModeActiveTip.text = getString(R.string.advanced_vacation_mode_active)
            } else {
                binding.bannerVacationMode.vacationModeActiveTip.text = getString(R.string.vacation_mode_active)
            }
            binding.bannerVacationMode.root.visibility = View.VISIBLE
            val unit = TemperatureUnitUtils.getTemperatureUnit()
            val temp = bean.vacationTemperature.toString() + unit
            binding.bannerVacationMode.vacationTemp.text = temp
            // When either date is 0, the date text is left as it was and only the label and
            // temperature are updated.
            if (0L == bean.vacationStartDate || 0L == bean.vacationEndDate) {
                return
            } else {
                val timeStart = Pub.date2TimeStamp("" + bean.vacationStartDate * 1000, "MM-dd")
                val timeEnd = Pub.date2TimeStamp("" + bean.vacationEndDate * 1000, "MM-dd")
                val sb = StringBuffer()
                // The month is the part before the dash in "MM-dd" and is compared as text to
                // decide between the one-month and two-month formats.
                val timeStartMonth = timeStart.substring(0, timeStart.indexOf("-"))
                val timeEndMonth = timeEnd.substring(0, timeEnd.indexOf("-"))
                if (timeStartMonth == timeEndMonth) {
                    val timeStartValue = viewModel.getTime(timeStart)
                    val timeEndValue = viewModel.getTime(timeEnd)

                    sb.append(MyApplication.getContext()!!.getString(Pub.MONTH_IDS_COMPLETE[timeStartValue[0]])).append(" ").append(timeStartValue[1]).append(" - ").append(timeEndValue[1])
                } else {
                    val timeStartValue = viewModel.getTime(timeStart)
                    val timeEndValue = viewModel.getTime(timeEnd)
                    sb.append(MyApplication.getContext()!!.getString(Pub.MONTH_IDS_COMPLETE[timeStartValue[0]])).append(" ").append(timeStartValue[1]).append(" - ")
                    sb.append(MyApplication.getContext()!!.getString(Pub.MONTH_IDS_COMPLETE[timeEndValue[0]])).append(" ").append(timeEndValue[1])
                }
                binding.bannerVacationMode.vacationDate.text = sb.toString()
            }
        }
    }

    /**
     * Saves the given room order under this house's room key; the adapter list itself is not
     * changed here.
     */
    private fun recordRoomOrder(tempHomeList: ArrayList<Room?>) {
        viewModel.itemMoveUtil.recordArray(tempHomeList, object : ItemMoveUtil.Callback<Room?> {
            override fun getSpTag(): String {
                return "house_" + AppConstant.selectHomeId + "_rooms"
            }

            override fun getTId(data: Room?): String {
                return data!!.id
            }

            override fun equal(self: Room?, data: Room?): Boolean {
                return self!!.id == data!!.id
            }

            override fun logRemove(data: Room?) {
                ILog.p("ItemMoveUtil remove " + data!!.id)
            }

            override fun logAddZero(data: Room?) {
                ILog.p("ItemMoveUtil add zero " + data!!.id)
            }

            override fun logRemoveKey(key: String) {
                ILog.p("ItemMoveUtil remove $key")
            }

            override fun logReplaceData(self: Room?, data: Room?) {
                ILog.p("ItemMoveUtil replace room  room " + self!!.id + " new room " + data!!.id)
            }
        })
    }

    /**
     * Fills the override strip. An empty mode or missing house hides it, and weekly program or
     * vacation modes also hide it. Any other mode shows the stop button with either "continuous"
     * or the time left.
     */
    private fun setModeTimeTxt() { //更新 Home 界面 override 模式下的 icon 以及剩余时间
        ILog.p("setModeTimeTxt " + viewModel.currentMode)
        if (null == AppConstant.homeBean || TextUtils.isEmpty(viewModel.currentMode)) {
            binding.tvOverride.text = resources.getText(R.string.frontpage_override_title)
            binding.ivOverride.setImageResource(R.drawable.over_ride_white_1)
            binding.clOverrideMode.visibility = View.GONE
            return
        }

        ILog.p("setModeTimeTxt " + AppConstant.homeBean.mode + " AppConstant.homeBean.getOverrideModeType() " + AppConstant.homeBean.overrideModeType)
        if ("weekly_program" != AppConstant.homeBean.mode && "vacation" != AppConstant.homeBean.mode) {
            binding.clOverrideMode.visibility = View.VISIBLE
            binding.tvOverride.text = resources.getText(R.string.stop_override)
            binding.ivOverride.setImageResource(R.drawable.icon_mode_stop)
            if (AppConstant.homeBean.overrideModeType == "continuous") {
                binding.tvOverrideModeTime.text = getString(R.string.roompage_mode_continuous)
            } else {
                // The time left is read as hours at index 0 and minutes at index 1. For example
                // [2, 15] gives "2h 15m", [2, 0] gives "2h", [0, 40] gives "40m", and negative
                // hours give an empty string.
                val timeOver = Pub.gainOverTime(AppConstant.homeBean.overrideEndDate)
                val sb = StringBuffer()
                if (timeOver[0] > 0) {
                    sb.append(timeOver[0].toString() + "h")
                    if (timeOver[1] > 0) {
                        sb.append(" ")
                        sb.append(timeOver[1].toString() + "m")
                    }
                } else if (timeOver[0] == 0) {
                    sb.append(timeOver[1].toString() + "m")
                }
                binding.tvOverrideModeTime.text = sb.toString()
            }
        } else {
            binding.tvOverride.text = resources.getText(R.string.frontpage_override_title)
            binding.ivOverride.setImageResource(R.drawable.over_ride_white_1)
            binding.clOverrideMode.visibility = View.GONE
        }

        // Sets the name and icon for the known override modes. Vacation, weekly program and any
        // other value leave the previous name and icon in place.
        AppConstant.homeBean.mode?.let {
            when (it) {
                "vacation" -> {}
                "weekly_program" -> {}
                "away" -> {
                    binding.tvOverrideModeName.text = getString(R.string.frontpage_override_away_button)
                    binding.ivOverrideMode.setImageResource(R.drawable.mode_out)
                }

                "sleep" -> {
                    binding.tvOverrideModeName.text = getString(R.string.frontpage_override_sleep_button)
                    binding.ivOverrideMode.setImageResource(R.drawable.mode_moon)
                }

                "comfort" -> {
                    binding.tvOverrideModeName.text = getString(R.string.frontpage_override_comfort_button)
                    binding.ivOverrideMode.setImageResource(R.drawable.mode_sun)
                }

                "off" -> {
                    binding.tvOverrideModeName.text = getString(R.string.frontpage_override_off_button)
                    binding.ivOverrideMode.setImageResource(R.drawable.off_icon)
                }
            }
        }


    }

    /**
     * 更新 rv_Rooms 的 recycleView 的数据展示
     */
    private fun upDateRoomList() {
        if (roomAdapter == null) {
            roomAdapter = RoomAdapterNew(ArrayList(), this@HomeActivity)
            roomAdapter!!.attach(binding.rvRooms, Permissions.isCanSort(false), object : ItemTouchListener {
                override fun onMove(adapterPosition: Int, targetPosition: Int) {
                    ILog.p("onMove adapterPosition $adapterPosition targetPosition $targetPosition")
                    // Moves that involve the trailing null row do not change the stored order.
                    if (null == roomAdapter!!.infos[adapterPosition] || null == roomAdapter!!.infos[targetPosition]) {
                        return
                    }
                    // Each drag step swaps the two room ids in the saved order, so the saved order
                    // follows the drag as it happens.
                    viewModel.itemMoveUtil.updateIdIndex("house_" + AppConstant.selectHomeId + "_rooms", roomAdapter!!.infos[adapterPosition]!!.id, roomAdapter!!.infos[targetPosition]!!.id)
                }

                override fun onSwiped(direction: Int) {}

                override fun onSelectChanged(viewHolder: RecyclerView.ViewHolder, actionState: Int) {
                    ILog.p("onSelectChanged")
                    if (Permissions.isCanSort(false) && actionState != 0) {
                        viewHolder.itemView.findViewById<View>(R.id.rl_room).background = viewHolder.itemView.context.getDrawable(R.drawable.device_bg_touch)
                    }
                }

                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    ILog.p("clearView room")
                    resetTimer()
                    // When a drag ends, the saved order is sent to the server as a custom sort,
                    // after polling restarts.
                    viewModel.sortRoomByType(viewModel.itemMoveUtil.gainSpIdList("house_" + AppConstant.selectHomeId + "_rooms"), HouseImpl.sortTypeCustom)
                    if (Permissions.isCanSort(false)) {//整体view的背景变化
                        viewHolder.itemView.findViewById<View>(R.id.rl_room).background = viewHolder.itemView.context.getDrawable(R.drawable.bg_sort)
                    }
                }
            }, null)
            binding.rvRooms.layoutManager = LinearLayoutManager(this@HomeActivity)
            binding.rvRooms.adapter = roomAdapter
            binding.rvRooms.addOnItemTouchListener(object : OnRecyclerItemClickListener(binding.rvRooms) {
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder) {
                    // Tapping a room opens RoomActivityNew with its id; the trailing null row does
                    // nothing.
                    if (null != roomAdapter!!.infos[viewHolder.layoutPosition]) {//获取到该房间的Id之后，跳转
                        val intent = HashMap<String, java.io.Serializable>()
                        intent.put("roomId", roomAdapter!!.infos[viewHolder.layoutPosition]!!.id.toString())
                        pageJump(RoomActivityNew::class.java, intent, -1)
                        return
                    }
                }

                override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder) {}
            })
        } else {
            roomAdapter!!.updateMoveAble(Permissions.isCanSort(false), binding.rvRooms)
        }
        if (roomAdapter != null) {
            roomAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * 参数解读：
     * 1.index 设备分类
     * 2.isA2Z 控制上升或者下降的标志位
     * 3.needSort 是否按设备名称排序
     * 4.isDB 是否使用数据库的设备列表
     * 5.needRecord 是否记录设备的排序
     */
    private fun upDateDeviceList(index: Int, isA2Z: Boolean, needSort: Boolean, tag: String, isDB: Boolean, needRecord: Boolean) {

        // The database path copies deviceListNewDB every time. The network path copies
        // deviceListNew only when needRecord is true, so with needRecord false the last recorded
        // valueList is reused as it is.
        if (isDB) {
            viewModel.valueListDB.clear()
            if (viewModel.deviceListNewDB.size > 0) {
                viewModel.valueListDB.addAll(viewModel.deviceListNewDB)
            }
        } else {
            if (needRecord) {
                viewModel.valueList.clear()
                if (viewModel.deviceListNew.size > 0) {
                    viewModel.valueList.addAll(viewModel.deviceListNew)
                }
            }
        }

        val list = ArrayList<Device?>()
        var valueList = if (isDB) viewModel.valueListDB else viewModel.valueList
        if (needSort) {
            if (isA2Z) {
                // Sorts by the full custom name (the substring covers the whole string) with
                // case-sensitive String comparison, so "Bed" sorts before "attic".
                valueList.sortWith { o1, o2 -> o1.customName.substring(0, o1.customName.length).compareTo(o2.customName.substring(0, o2.customName.length)) }
            } else {
                valueList.sortWith { o1, o2 -> o2.customName.substring(0, o2.customName.length).compareTo(o1.customName.substring(0, o1.customName.length)) }
            }
        }
        // Only network data is matched against the saved order; the returned list replaces
        // valueList for everything that follows.
        if (needRecord && !isDB) {//记录
            valueList = viewModel.itemMoveUtil.recordArray(ArrayList(valueList), object : ItemMoveUtil.Callback<Device> {
                override fun getSpTag(): String {
                    return "house_" + AppConstant.selectHomeId + "_devices_all"
                }

                override fun getTId(data: Device?): String {
                    return data!!.deviceId
                }

                override fun equal(self: Device?, data: Device?): Boolean {
                    return self!!.deviceId == data!!.deviceId
                }

                override fun logRemove(data: Device?) {
                    ILog.p("ItemMoveUtil remove1 " + data!!.customName + " deviceId " + data.deviceId)
                }

                override fun logRemoveKey(key: String?) {
                    ILog.p("ItemMoveUtil remove " + key)
                }

                override fun logAddZero(data: Device?) {
                    ILog.p("ItemMoveUtil add zero" + data!!.customName)
                }

                override fun logReplaceData(self: Device?, data: Device?) {
                    ILog.p("ItemMoveUtil replace device device " + self!!.customName + " new device " + data!!.customName)
                }
            }) as ArrayList<Device>
        }
        // The process-wide device list holds every device of the house, before the type filter.
        AppConstant.deviceCurrentHouseAll.clear()
        AppConstant.deviceCurrentHouseAll.addAll(valueList)
        // Index 0 keeps all devices and 1 to 6 filter by type through BannerUtils; any other index
        // gives an empty list.
        when (index) {
            0 -> list.addAll(valueList)
            1 -> list.addAll(BannerUtils.getUsedDeviceList_Home(valueList, 1))
            2 -> list.addAll(BannerUtils.getUsedDeviceList_Home(valueList, 2))
            3 -> list.addAll(BannerUtils.getUsedDeviceList_Home(valueList, 3))
            4 -> list.addAll(BannerUtils.getUsedDeviceList_Home(valueList, 4))
            5 -> list.addAll(BannerUtils.getUsedDeviceList_Home(valueList, 5))
            6 -> list.addAll(BannerUtils.getUsedDeviceList_Home(valueList, 6))
        }
        // The search source is stored before the trailing null is added, so search results do not
        // contain it.
        viewModel.searchDevicesList = list
        list.add(null)
        if (aloneDeviceAdapterNew == null) { //需要 search之后返回到非search状态的刷新列表数数据
            if (viewModel.isSearch) {
                val tempList1 = viewModel.searchDeviceList(binding.searchText.text.toString())
                tempList1.add(null)
                aloneDeviceAdapterNew = RoomDevicesAdapter(tempList1, this@HomeActivity,this@HomeActivity)
            } else {
                aloneDeviceAdapterNew = RoomDevicesAdapter(list, this@HomeActivity, this@HomeActivity)
            }

            if (viewModel.selectedTab == "devicesTab") {
                onDeviceTabSelected()
            }
            binding.rvIndependentDevices.adapter = aloneDeviceAdapterNew
            val tmpListener: ItemTouchListener = object : ItemTouchListener {
                // Drags that touch the trailing null or a banner row are ignored and needChange is
                // cleared. Otherwise the two ids are swapped in the saved order and in the three
                // device lists, so later rebuilds keep the dragged order.
                override fun onMove(adapterPosition: Int, targetPosition: Int) {
                    ILog.p("onMove adapterPosition $adapterPosition targetPosition $targetPosition")
                    if (null == aloneDeviceAdapterNew!!.infos[adapterPosition] || null == aloneDeviceAdapterNew!!.infos[targetPosition]) {
                        viewModel.needChange = false
                        return
                    }
                    if (aloneDeviceAdapterNew!!.infos[adapterPosition]!!.isBanner || aloneDeviceAdapterNew!!.infos[targetPosition]!!.isBanner) {
                        viewModel.needChange = false
                        return
                    }
                    viewModel.needChange = true
                    viewModel.itemMoveUtil.updateIdIndex("house_" + AppConstant.selectHomeId + "_devices_all", aloneDeviceAdapterNew!!.infos[adapterPosition]!!.deviceId, aloneDeviceAdapterNew!!.infos[targetPosition]!!.deviceId)
                    viewModel.valueListDB = viewModel.itemMoveUtil.updateDeviceList(viewModel.valueListDB, aloneDeviceAdapterNew!!.infos[adapterPosition]!!.deviceId, aloneDeviceAdapterNew!!.infos[targetPosition]!!.deviceId)
                    viewModel.valueList = viewModel.itemMoveUtil.updateDeviceList(viewModel.valueList, aloneDeviceAdapterNew!!.infos[adapterPosition]!!.deviceId, aloneDeviceAdapterNew!!.infos[targetPosition]!!.deviceId)
                    viewModel.deviceListNew = viewModel.itemMoveUtil.updateDeviceList(viewModel.deviceListNew, aloneDeviceAdapterNew!!.infos[adapterPosition]!!.deviceId, aloneDeviceAdapterNew!!.infos[targetPosition]!!.deviceId)
                }

                override fun onSwiped(direction: Int) {
                    ILog.p("onSwiped$direction")
                }

                // When a drag starts, a copy of the current real rows is taken once into tempList
                // and polling restarts.
                override fun onSelectChanged(viewHolder: RecyclerView.ViewHolder, actionState: Int) {
                    ILog.p("onSelectChanged")
                    val model: Device? = if (viewHolder.absoluteAdapterPosition == -1) null else aloneDeviceAdapterNew!!.infos[viewHolder.absoluteAdapterPosition]
                    if (null == model) {
                        return
                    }
                    if (Permissions.isCanSort(false) && actionState != 0) {
                        viewHolder.itemView.findViewById<View>(R.id.rl_device).background = viewHolder.itemView.context.getDrawable(R.drawable.device_bg_touch)
                    }
                    if (!viewModel.onSelectChanged) {
                        viewModel.onSelectChanged = true
                        viewModel.tempList.clear()
                        viewModel.tempList.addAll(aloneDeviceAdapterNew!!.infos.filterNotNull())
                        resetTimer()
                    }
                }

                // When the drag ends, a real move sends the saved order as a custom sort.
                // Otherwise the snapshot from the start of the drag is restored, undoing any moves
                // that were refused.
                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    val model: Device? = if (viewHolder.absoluteAdapterPosition == -1) null else aloneDeviceAdapterNew!!.infos[viewHolder.absoluteAdapterPosition]
                    if (null == model) {
                        return
                    }
                    if (Permissions.isCanSort(false)) {//整体view的背景变化
                        viewHolder.itemView.findViewById<View>(R.id.rl_device).background = viewHolder.itemView.context.getDrawable(R.drawable.bg_sort)
                        ILog.p("clearView device device_recycler z " + binding.rvIndependentDevices.translationZ + " cl_room_out z" + binding.btnCreateRoom.translationZ + " rvRooms z" + binding.rvRooms.translationZ)
                    }
                    viewModel.onSelectChanged = false
                    //检查实际没有移动
                    ILog.p("clearView " + viewModel.needChange)
                    if (viewModel.needChange) {
                        resetTimer()
                        viewModel.sortHouseByType(viewModel.itemMoveUtil.gainSpIdList("house_" + AppConstant.selectHomeId + "_devices_all"), HouseImpl.sortTypeCustom)
                    } else {
                        val tempList1 = ArrayList<Device?>()
                        tempList1.addAll(viewModel.tempList)
                        tempList1.add(null)
                        aloneDeviceAdapterNew!!.refreshData(tempList1)
                    }
                    viewModel.tempList.clear()
                }
            }
            // The touch callback wraps tmpListener around the adapter's own list; drag is turned
            // on only when sorting is permitted.
            aloneDeviceAdapterNew!!.attach(binding.rvIndependentDevices, Permissions.isCanSort(false), null, AloneDeviceTouchCallBack(aloneDeviceAdapterNew!!, aloneDeviceAdapterNew!!.infos, tmpListener) as ItemTouchCallBack<Device>)
        } else {
            // With an existing adapter, search mode shows the query result from the newly built
            // list instead of the full list.
            if (viewModel.isSearch) {
                val tempList1 = ArrayList<Device?>()
                tempList1.addAll(viewModel.searchDeviceList(binding.searchText.text.toString()))
                tempList1.add(null)
                aloneDeviceAdapterNew!!.refreshData(tempList1)
            } else {
                aloneDeviceAdapterNew!!.refreshData(list)
            }
            aloneDeviceAdapterNew!!.updateMoveAble(Permissions.isCanSort(false), binding.rvIndependentDevices)
            if (viewModel.selectedTab == "devicesTab") {
                onDeviceTabSelected()
            }
        }

        // A new layout manager is set on every call.
        binding.rvIndependentDevices.layoutManager = LinearLayoutManager(this@HomeActivity)
        ILog.p("list add searchListNew $tag size ${list.size} isDB $isDB")
    }

    /**
     * Reloading devices goes through the share-permission request, because its success observer
     * loads rooms and devices.
     */
    private fun refreshDeviceListData() {
        viewModel.reqGetSharePermissions(AppConstant.selectHomeId)
    }

    /**
     * Stops and restarts polling, so the next automatic refresh comes a full interval after a user
     * change.
     */
    private fun resetTimer() { //全局 轮询刷新设备

        ServiceUtils.stop()
        startIntervalReFreshData()
    }

    fun showLoading() {
        if (!isFinishing) {
            progressDialog.show()
        }
    }
    /**
     * The progress dialog closes only after both the independent-device and room loads are marked
     * done.
     */
    fun hideLoading() {
        if (viewModel.isGetIndependData && viewModel.isGetRoomData) {
            progressDialog.dismiss()
        }
    }

    /**延迟 2.5 秒后刷新数据
     * @param immediatelyRequest 是否是立刻执行，停止之前的请求
     */
    override fun refreshData(immediatelyRequest:Boolean) {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (immediatelyRequest) {
                    resetTimer()
                } else {
                    viewModel.resetGetData("HomeActivity refreshData ")
                    viewModel.selectHomeList2020("HomeActivity refreshData ", false, false)

                    if (!TextUtils.isEmpty(AppConstant.selectHomeId)) {
                        viewModel.reqGetSharePermissions(AppConstant.selectHomeId)
                    } else {
                        viewModel.isGetIndependData = true
                        viewModel.isGetRoomData = true
                    }
                }
            }
        }.sendEmptyMessageDelayed(0, 2500)
    }

    override fun pauseQueryTimer() {
        ServiceUtils.stop()
    }

    /**
     * Restarts polling and reloads at once; without a selected house both load flags are set to
     * done so the progress dialog can close.
     */
    override fun updateData() {
        resetTimer()
        viewModel.resetGetData("startIntervalReFreshData")
        viewModel.selectHomeList2020("updateData", false, false)
        if (!TextUtils.isEmpty(AppConstant.selectHomeId)) {
            viewModel.reqGetSharePermissions(AppConstant.selectHomeId)
        } else {
            viewModel.isGetIndependData = true
            viewModel.isGetRoomData = true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    /**
     * These overrides answer callback queries from RoomDevicesAdapter and DialogOverrideSet;
     * isForHouse returning true marks the request as house-wide.
     */
    override fun isForHouse(): Boolean {
        return true
    }

    override fun getActivity(): Activity {
        return this
    }
    override fun dissMissProgress(){
        if (!isFinishing) progressDialog.dismiss()
    }
    override fun gainSelectHomeId(): String {
        return AppConstant.selectHomeId
    }

    //定时轮询刷新房屋数据
    internal fun startIntervalReFreshData() {
        val act = this
        ServiceUtils.setStart(act) {
            viewModel.selectHomeList2020("ServiceUtils refresh ", false, false)
            if (!TextUtils.isEmpty(AppConstant.selectHomeId)) {
                viewModel.reqGetSharePermissions(AppConstant.selectHomeId)
            } else {
                viewModel.isGetIndependData = true
                viewModel.isGetRoomData = true
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are passed on to the shared PermissionsUtils instance after the
        // default handling.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * Empty room id and name, because this screen works on the whole house rather than one room.
     */
    override fun gainRoomId(): String {
        return ""
    }

    override fun gainRoomName(): String {
        return ""
    }

    /**
     * 软键盘的打开和关闭，跟随页面而变化
     */
    private fun showKeyboard(context: Context, edit:View){
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        edit.requestFocus()
        inputMethodManager.showSoftInput(edit, 1)
    }
    private fun hideKeyboard(context: Context,edit:View){
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(edit.getWindowToken(), 0)
    }

    /**
     *房间tab，独立设备tab 状态存储，读取后即清除
     */
    private fun isShowRoomTab(): Boolean {
        val show = SPUtil.get(this, AppConstant.SHOW_ROOM_TAB, false) as Boolean
        if (show) {
            SPUtil.put(this, AppConstant.SHOW_ROOM_TAB, false)
        }
        return show
    }
    private fun isShowDeviceTab(): Boolean {
        val show = SPUtil.get(this, AppConstant.SHOW_DEVICE_TAB, false) as Boolean
        if (show) {
            SPUtil.put(this, AppConstant.SHOW_DEVICE_TAB, false)
        }
        return show
    }
    /**
     * Defaults to true, so on first launch the rooms tab opens.
     */
    private fun lastTabIsRoom(): Boolean {
        return SPUtil.get(this, AppConstant.LAST_TAB_IS_ROOM, true) as Boolean
    }

}
