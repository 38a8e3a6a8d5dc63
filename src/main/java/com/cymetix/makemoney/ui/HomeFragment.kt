/*
 * Drives the home screen: a pager of task categories with custom tabs, a foldable list of
 * in-progress tasks, an activity list, a vertical carousel, a new-user reward panel with a
 * countdown, and guide and recommendation overlays driven by EventBus events. onCreateView
 * inflates the binding and calls init, which creates the in-progress adapter before onResume and
 * setUserVisibleHint call ingTask to fill it. Results arrive in Net and EasyHttp callbacks; some
 * check isAdded first and retry once after a short delay. Shared state lives in the top-level
 * selectPosition and processItemCount, MyApp.userinfo, FragmentTask.hotTask, TimerDialogUtils'
 * shown flag and MMKV keys.
 */
package com.cymetix.makemoney.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.tencent.mmkv.MMKV
import com.cymetix.makemoney.AutoTaskClickLottie
import com.cymetix.makemoney.Guidance
import com.cymetix.makemoney.HideGuidance
import com.cymetix.makemoney.MainIndex
import com.cymetix.makemoney.NewUserTaskReward
import com.cymetix.makemoney.R
import com.cymetix.makemoney.Recommend
import com.cymetix.makemoney.ShowTaskReward
import com.cymetix.makemoney.api.HttpData
import com.cymetix.makemoney.api.api.ActBean
import com.cymetix.makemoney.api.api.HomeScroller
import com.cymetix.makemoney.api.api.IngTask
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.api.api.NewUserTaskRewardObject
import com.cymetix.makemoney.api.api.TaskEntity
import com.cymetix.makemoney.api.api.TaskTypeName
import com.cymetix.makemoney.api.api.UserInfo
import com.cymetix.makemoney.base.BaseFrag
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.databinding.FragmentFirstPageBinding
import com.cymetix.makemoney.dialog.DialogRecommend
import com.cymetix.makemoney.utils.AppLovinUtils
import com.cymetix.makemoney.utils.JumpUtils
import com.cymetix.makemoney.utils.TimeUtils
import com.cymetix.makemoney.utils.TimerDialogUtils
import com.cymetix.makemoney.web.SocketBean
import com.cymetix.makemoney.widget.CarouselAdapter
import com.cymetix.makemoney.widget.TaskPagerAdapter
import com.cymetix.makemoney.widget.TAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 首页任务分类当前选中的页
var selectPosition = 0

// 进行中任务列表当前显示的条数
var processItemCount = 0

class HomeFragment : BaseFrag() {

    /**
     * Assigned in onCreateView before init runs; every view access in this class goes through it,
     * so no method that touches views may run before onCreateView.
     */
    private lateinit var mBinding: FragmentFirstPageBinding
    /**
     * Kept so Recommend events do not open a second dialog while one is showing;
     * setUserVisibleHint dismisses it when the fragment is hidden.
     */
    private var dialogRecommend: DialogRecommend? = null
    /**
     * Adapter for the in-progress task list. It is created in init, and initAdapter later swaps
     * its data whenever ingTask returns.
     */
    private lateinit var adapter: TAdapter
    /**
     * Counts how many times the fragment was made visible; setUserVisibleHint refreshes only from
     * the second time on, because the first display is already loaded by init and onResume.
     */
    var homeFlag = 0

    private var frist: Int = 0
    /**
     * Latest in-progress tasks from ingTask. The new-user panel's click handler reads it to choose
     * a task, and the Recommend handler shows no dialog while it is non-empty.
     */
    var progressTask = mutableListOf<IngTask>()
    var page = 1

    // 新手激励数据填充定时器
    private var countDownNewUserReward: CountDownTimer? = null
    /**
     * init must run after inflation because it installs listeners and an adapter on views of
     * mBinding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentFirstPageBinding.inflate(inflater, container, false)
        init()
        return mBinding.root
    }

    /**
     * Starts all first-load requests (task tabs, activity list, new-user reward, carousel), wires
     * the static click handlers and creates the in-progress adapter that ingTask later fills.
     */
    fun init() {
        mBinding.inviteCounter.setOnClickListener { Net.behavior(3008, this@HomeFragment) }
        // The activity list's video ad is created from AppLovinUtils.act.
        AppLovinUtils.act = activity as? MainActivity
        getTaskIds()
        getActList()
        newUserReward()
        Net.homeScroll(this) { homeScrolls ->
            initCarousel(homeScrolls)
        }
        mBinding.llBanner.setOnClickListener {
            Net.behavior(3712,this)
        }

        // After 4 seconds the new-user panels are hidden unless the countdown is still running and
        // the guide has started. For example, down_time 120 with GUIDE_STARTED true keeps them,
        // down_time 0 hides them, and a null userinfo leaves them untouched.
        Handler(Looper.getMainLooper()).postDelayed({
            if (MyApp.userinfo != null) {
                if (MyApp.userinfo!!.new_userreward_down_time > 0) {
                    val guideStarted = MMKV.defaultMMKV().getBoolean("GUIDE_STARTED", false)
                    if (guideStarted) {
                        return@postDelayed
                    }
                }
                mBinding.llNewUserTaskReward.setVisibility(View.GONE)
                mBinding.ctNewUserTaskReward.setVisibility(View.GONE)
            }
        }, 4000)
        TimerDialogUtils.getiInstance().setDataTimer(requireActivity())
        // Must exist before onResume calls ingTask, because initAdapter writes straight into it.
        adapter = TAdapter(requireActivity(), R.layout.item_process_task)
        mBinding.recyclerProgress.setAdapter(adapter)
        // A tap opens the detail page for that task's type, number and name, then reports a
        // behavior event.
        adapter.setOnItemClickListener { adapter, view, position ->
            val obj = adapter.data[position] as IngTask
            JumpUtils.jump2TaskDetails(requireActivity(), obj.type, obj.no, obj.name)
            Net.behavior(320230049,this@HomeFragment)
        }
    }


    /**
     * Filled only by getData; a non-empty result replaces the list, and an empty one keeps the
     * previous contents.
     */
    private var mDataList = arrayListOf<TaskEntity>()


    /**
     * Requests one page of tasks for the type ids "9,11", at 10 per page, and stores the result in
     * mDataList.
     */
    private fun getData(page:Int) {
      Net.getTaskListByID(this, page,"9,11", 10) { result ->

                if (result.isEmpty()) {
                    return@getTaskListByID
                }
                mDataList = result as ArrayList<TaskEntity>
        }

    }
    /**
     * Builds the category pager from the server's type list. If the fragment is not attached yet,
     * it tries once more after 300 ms; initPages then returns if it is still not added, so no tabs
     * are built in that case.
     */
    private fun getTaskIds() {
        Net.taskTypeAndName(this) { result ->
               if (isAdded){
                   initPages(result)
               }else{
                   Handler(Looper.getMainLooper()).postDelayed({
                       initPages(result)
                   },300)
               }
        }
    }

    /**
     * Sets the pager adapter, tracks the selected page, links the tab bar to the pager and gives
     * every tab a custom two-text view that HomeTabListener toggles.
     */
    private fun initPages(taskTypeNames:List<TaskTypeName>) {
        if (isDetached) return
        if (!isAdded) return
        mBinding.viewpagerHome.adapter = TaskPagerAdapter(childFragmentManager, taskTypeNames)
        mBinding.viewpagerHome.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Stores the position in the top-level selectPosition so other code can read the
            // current category; only pages 1 and 2 send a behavior report.
            override fun onPageSelected(position: Int) {
               selectPosition = position
                when(position){
                    1->{
                        Net.behavior(3713,this@HomeFragment)
                    }
                    2->{
                        Net.behavior(3714,this@HomeFragment)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // setupWithViewPager creates the tabs from the adapter, so getTabAt below only works after
        // this call.
        mBinding.tabsHome.setupWithViewPager(mBinding.viewpagerHome)
        // The range runs up to size inclusive; getTabAt returns null for positions without a tab,
        // and the null check then skips the name lookup.
        for (position in 0..taskTypeNames.size) {
            val tab = mBinding.tabsHome.getTabAt(position)
            if (tab != null) {
                tab.setCustomView(getTabView(position, taskTypeNames[position].typeName))
            }
        }
        mBinding.tabsHome.addOnTabSelectedListener(HomeTabListener())
    }

    /**
     * Both text views get the same name. The tab at position 0 starts with the bold one visible
     * and the others with the normal one, matching the first selected page before HomeTabListener
     * takes over.
     */
    private fun getTabView(position: Int, taskType: String): View {
        //给Tabs设置样式
        val v: View = layoutInflater.inflate(R.layout.customize_tab, null)
        val tvNameBold = v.findViewById<TextView>(R.id.tv_tab_name_bold)
        val tvNameNormal = v.findViewById<TextView>(R.id.tv_tab_name_normal)
        if (position == 0) {
            tvNameNormal.text = taskType
            tvNameBold.text = taskType
            tvNameNormal.visibility = View.INVISIBLE
        } else {
            tvNameNormal.text = taskType
            tvNameBold.text = taskType
            tvNameBold.visibility = View.INVISIBLE
            tvNameNormal.visibility = View.VISIBLE
        }
        return v
    }

    /**
     * Runs on every return to the screen: it resets the page, reloads the in-progress tasks and
     * re-checks whether the new-user panels may stay.
     */
    override fun onResume() {

        super.onResume()
        Log.i("jjf","HomeResume")
        page = 1
        ingTask()
        val userinfo = MyApp.userinfo
        // This is the inverse of the keep condition in init. For example, down_time 0 hides the
        // panels, down_time 300 with GUIDE_STARTED false hides them, and down_time 300 with
        // GUIDE_STARTED true keeps them.
        if (userinfo != null && (userinfo.new_userreward_down_time <= 0 || !MMKV.defaultMMKV().getBoolean("GUIDE_STARTED", false))) {
            mBinding.llNewUserTaskReward.setVisibility(View.GONE)
            mBinding.ctNewUserTaskReward.setVisibility(View.GONE)
        }

        Handler(Looper.getMainLooper()).postDelayed({
           needShowVideo()
        }, 1000)

        mBinding.tvNewUserBenefit.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
            }
        })

    }
    /**
     * Server value from newUserReward (lockNum); when it equals 4, the task tabs are reloaded.
     */
    var lockIndex = 1
    /**
     * Refreshes the in-progress section. A null result clears progressTask and hides the section.
     * Otherwise a list of more than one task starts folded with a count of the hidden tasks, and a
     * single task shows as is. An empty non-null list leaves the section's visibility unchanged.
     */
    private fun ingTask() { //设置任务列表
        Net.geting_task_indexApi(this) { result ->
            if (result == null) {
                Log.i("jjf","recyclerProgress")
                progressTask.clear()
                mBinding.tvProgress.setVisibility(View.GONE)
                mBinding.recyclerProgress.setVisibility(View.GONE)
            } else {
                // progressTask receives its own copy, so it does not share a list object with the
                // ingTasks captured by the fold button below.
                var ingTasks  =  result.toMutableList()
                progressTask = ingTasks.toMutableList()
                if (ingTasks.size > 0) {
                    mBinding.tvProgress.setVisibility(View.VISIBLE)
                    mBinding.recyclerProgress.setVisibility(View.VISIBLE)
                }

                //处理背景
                if (ingTasks.size > 1) {
                    mBinding.numText.setVisibility(View.VISIBLE)
                    mBinding.tvViewMore.setVisibility(View.VISIBLE)
                    mBinding.bgView.setVisibility(View.VISIBLE)
                    mBinding.numText.setText((ingTasks.size - 1).toString())
                    mBinding.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.more_bg, null), null)
                    mBinding.tvViewMore.text = getString(R.string.unfold)
                    processItemCount = 1
                    // The listener captures this call's ingTasks; the next ingTask call installs a
                    // new listener with the new list.
                    mBinding.tvViewMore.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // processItemCount 1 means folded, so this branch unfolds to the full
                            // size and switches the arrow and label. The else branch folds back to
                            // 1. In both cases the same list is handed to the adapter again.
                            if (processItemCount == 1) {
                                mBinding.numText.setVisibility(View.GONE)
                                processItemCount = ingTasks.size
                                mBinding.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.more_bg1, null), null)
                                mBinding.tvViewMore.setText(getString(R.string.fold))
                                initProcessTaskAdapter(ingTasks)
                                Net.behavior(320230051,this@HomeFragment)
                            } else {
                                mBinding.numText.setVisibility(View.VISIBLE)
                                processItemCount = 1
                                mBinding.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.more_bg, null), null)
                                mBinding.tvViewMore.setText(getString(R.string.unfold))
                                initProcessTaskAdapter(ingTasks)
                                Net.behavior(320230050,this@HomeFragment)
                            }
                        }
                    })
                } else {
                    // With zero or one task there is nothing to fold, so the count is the whole
                    // list and the fold controls are hidden.
                    processItemCount = (ingTasks.size)
                    mBinding.tvViewMore.setVisibility(View.GONE)
                    mBinding.numText.setVisibility(View.GONE)
                    mBinding.bgView.setVisibility(View.GONE)
                }
                initProcessTaskAdapter(ingTasks)
            }
        }
    }


    /**
     * If the fragment is not attached yet, it tries once more after 100 ms; initAdapter re-checks
     * and drops the data if it is still detached.
     */
    private fun initProcessTaskAdapter( data:MutableList<IngTask>) {
        if (isAdded) {
            initAdapter(data)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ initAdapter(data) }, 100)
        }

    }

    // 适配器的 data 的 setter 是库内部可见的
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
    private fun initAdapter(data:MutableList<IngTask>) {
            if (isDetached) return
            if (!isAdded) return
        // The data is replaced directly rather than through the adapter's diff methods, so the
        // whole list must be redrawn with notifyDataSetChanged.
        adapter.data = data
        adapter.notifyDataSetChanged()
    }


    /**
     * Hides the new-user panels only when reward data has been received (newUserReward sets
     * NEED_SHOW_TASK_REWARD) and the countdown has run out.
     */
    @Subscribe
    fun onEvent(event: NewUserTaskReward) {
        if (MMKV.defaultMMKV().decodeBool("NEED_SHOW_TASK_REWARD", false) && MyApp.userinfo != null && MyApp.userinfo!!.new_userreward_down_time <= 0) {
            mBinding.llNewUserTaskReward.setVisibility(View.GONE)
            mBinding.ctNewUserTaskReward.setVisibility(View.GONE)
        }
    }

    @Subscribe
    fun onEvent(event: SocketBean.OfferReward) {
    }

    @Subscribe
    fun onEvent(event: ShowTaskReward) {

    }

    /**
     * Starts the home guide. It stores the first-invite flag, shows the overlay with an animated
     * hand, and lets view01 close the overlay by posting HideGuidance.
     */
    @Subscribe
    fun onEvent(event: Guidance) {
        MyApp.saveFristInvite(true)
        // The new-user panels stay shown once the guide has started.
        MMKV.defaultMMKV().putBoolean("GUIDE_STARTED", true)
       mBinding.clGuideHome01.setVisibility(View.VISIBLE)
        Glide.with(requireActivity())
            .asGif()
            .load(R.drawable.hand_click)
            .into(mBinding.ivGif01)
        mBinding.view01.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                EventBus.getDefault().post(HideGuidance())
            }
        })
        // Setting an empty click listener makes viewTop clickable, so taps on it are consumed and
        // do not reach the views underneath while the guide is shown.
        mBinding.viewTop.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
            }
        })
    }

    /**
     * Type 0 always tries to show the recommendation dialog. Any other type shows it only when the
     * timer dialog is not closed, no task is in progress and no dialog is marked as shown. Both
     * paths mark the dialog as shown and need FragmentTask.hotTask.
     */
    @Subscribe
    fun onEvent(event: Recommend) {
        Log.i("jjf","Recommend")
        if (event.type == 0) {
            TimerDialogUtils.getiInstance().setIsShow(true)
            Handler(requireActivity().getMainLooper()).post(object : Runnable {
                override fun run() {
                    Net.behavior(320230121,requireActivity())
                    if (FragmentTask.hotTask == null) return
                    // The dialog is created again only when there is none or the previous one has
                    // been closed, so repeated events cannot stack dialogs.
                    if (dialogRecommend != null) {
                        if (!dialogRecommend!!.isShow()) {
                            dialogRecommend = DialogRecommend.show(requireActivity(), FragmentTask.hotTask!!.reward_v1, requireActivity())
                        }
                    } else {
                        dialogRecommend = DialogRecommend.show(requireActivity(), FragmentTask.hotTask!!.reward_v1, requireActivity())
                    }
                }
            })
        } else {
            // These three early returns apply only to types other than 0. setUserVisibleHint sets
            // the shown flag when the fragment is hidden, which blocks this path until the
            // fragment is visible again.
            if (TimerDialogUtils.getiInstance().getIsClose()) return
            if (progressTask.size != 0) return
            if (TimerDialogUtils.getiInstance().getIsShow()) return
            TimerDialogUtils.getiInstance().setIsShow(true)
            Handler(requireActivity().getMainLooper()).post(object : Runnable {
                override fun run() {
                    Net.behavior(320230121,requireActivity())
                    if (FragmentTask.hotTask == null) return
                    if (dialogRecommend != null) {
                        if (!dialogRecommend!!.isShow()) {
                            dialogRecommend = DialogRecommend.show(requireActivity(), FragmentTask.hotTask!!.reward_v1, requireActivity())
                        }
                    } else {
                        dialogRecommend = DialogRecommend.show(requireActivity(), FragmentTask.hotTask!!.reward_v1, requireActivity())
                    }
                }
            })
        }
    }

    /**
     * Runs on the main thread because it changes view visibility. The first-invite report is sent
     * once: the flag is cleared right after the report.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HideGuidance) {
        if (!isAdded) return
        mBinding.clGuideHome01.setVisibility(View.GONE)
        if (MyApp.fristInvite) {
            Net.behavior(320230046,this)
            MyApp.saveFristInvite(false)
        }
    }


    private var countDownVideoReward: CountDownTimer? = null


    /**
     * Loads the new-user reward state. A null data field stops early. Otherwise it records that
     * reward data exists, stores lockNum and, while the countdown is positive, shows the panels,
     * starts the countdown and fills the four reward slots. A non-positive countdown hides them.
     */
    private fun newUserReward() {
        try {
            EasyHttp.post(this).api("api/new_user_remain_task_reward")
                .request(object :
                    HttpCallback<HttpData<NewUserTaskRewardObject>>(null) {
                    override fun onSucceed(result: HttpData<NewUserTaskRewardObject>) {
                        val newUserTaskReward = result.data ?: return
                        // The NewUserTaskReward event handler reads this flag before it hides the
                        // panels.
                        MMKV.defaultMMKV().putBoolean("NEED_SHOW_TASK_REWARD", true)
                        lockIndex = newUserTaskReward.lockNum
                        if (MyApp.userinfo != null) {
                            val countDownNum = MyApp.userinfo!!.new_userreward_down_time
                            if (countDownNum > 0) {
                                mBinding.llNewUserTaskReward.setVisibility(View.VISIBLE)
                                mBinding.ctNewUserTaskReward.setVisibility(View.VISIBLE)

                                Glide.with(mBinding.appCompatImageView15)
                                        .asGif()
                                        .load(R.drawable.green_arrow)
                                        .into(mBinding.appCompatImageView15)
                                // InviteGift is stored by the SocketBean.InviteGift handler, so a
                                // gift received earlier still shows the counter after the panel is
                                // rebuilt.
                                if (MMKV.defaultMMKV().getBoolean("InviteGift", false)) {
                                    mBinding.inviteCounter.setVisibility(View.VISIBLE)
                                }
                                // The timer is created only once per fragment instance, so later
                                // reloads do not restart it.
                                countDownNewUserReward(countDownNum)
                                Glide.with(mBinding.tvFive)
                                        .asGif()
                                        .load(R.drawable.treasure_gif)
                                        .into(mBinding.tvFive)
                                mBinding.tvCount.setText(newUserTaskReward.smail_pays_sum)
                                initRewardUI(newUserTaskReward)
                                // Tapping the panel collapses the app bar. It opens the first
                                // in-progress task of type 19 or 11; if there is none, or no task
                                // is in progress, it posts AutoTaskClickLottie instead.
                                mBinding.ctNewUserTaskReward.setOnClickListener(object : OnClickListener {
                                    override fun onClick(v: View?) {
                                        mBinding.appbar.setExpanded(false)
                                        if (progressTask.size == 0) {
                                            EventBus.getDefault().post(AutoTaskClickLottie())
                                        } else {
                                            for (mIngTask in progressTask) {
                                                if (mIngTask.type == 19 ||
                                                    mIngTask.type == 11) {
                                                    JumpUtils.jump2TaskDetails(
                                                        requireActivity(),
                                                        mIngTask.type,
                                                        mIngTask.no,
                                                        mIngTask.name
                                                    )
                                                    return
                                                }
                                            }
                                            EventBus.getDefault().post(AutoTaskClickLottie())
                                        }
                                    }
                                })
                            } else {
                                mBinding.llNewUserTaskReward.setVisibility(View.GONE)
                                mBinding.ctNewUserTaskReward.setVisibility(View.GONE)
                            }
                        }
                        // Only a lockNum of 4 reloads the category tabs through getTaskIds.
                        if (lockIndex == 4) {
                            getTaskIds()
                        }
                        // A status of 1 stores the server's message under NEW_TASK_REWARD_COMPLETE
                        // for code that reads that key.
                        if (newUserTaskReward.status == 1) {
                            MMKV.defaultMMKV().putString("NEW_TASK_REWARD_COMPLETE", newUserTaskReward.msg)
                        }

                        if (newUserTaskReward.refreshFlag == 1) {
                        }
                    }
                })
        } catch (e: java.lang.Exception) {
            FirebaseAnalytics.getInstance(requireActivity()).logEvent("Crash_newUserReward", null)
            e.printStackTrace()
        }
    }

    /**
     * Maps reward entries 0 to 3 onto the four fixed slots of the panel. Extra entries are
     * ignored, and with fewer entries the unused slots keep their earlier content.
     */
    private fun initRewardUI(taskReward: NewUserTaskRewardObject) {
        for ( i in taskReward.data.indices) {
            val reward: com.cymetix.makemoney.api.api.NewUserTaskReward =
                taskReward.data[i]
            // 判断是task还是金币
            when (i) {
                0 -> {
                    initRewardItemStatus(
                        reward,
                        mBinding.tvOne,
                        mBinding.imgMoneyOne,
                        mBinding.imgCheckOne,
                        mBinding.taskItem,
                        0
                    )
                }

                1 -> {
                    initRewardItemStatus(
                        reward,
                        mBinding.tvTwo,
                        mBinding.imgMoneyTwo,
                        mBinding.imgCheckTwo,
                        mBinding.item2,
                        1
                    )
                }

                2 -> {
                    initRewardItemStatus(
                        reward,
                        mBinding.tvThree,
                        mBinding.imgMoneyThree,
                        mBinding.imgCheckThree,
                        mBinding.item3,
                        2
                    )
                }

                3 -> {
                    initRewardItemStatus(
                        reward,
                        mBinding.tvFour,
                        mBinding.imgMoneyFour,
                        mBinding.imgCheckFour,
                        mBinding.item4,
                        3
                    )
                }
            }
        }
    }

    /**
     * Draws one reward slot. rewardType 1 shows a coin icon before the amount. rewardType 2 uses
     * flag for three states: 0 waiting, 1 claimable with a pulsing money icon, 2 claimed and faded
     * with a check. Other types show a faded check only when taskIcon is set. Index 0 uses the
     * left-edge background and the other slots use the middle one.
     */
    private fun initRewardItemStatus(
        reward: com.cymetix.makemoney.api.api.NewUserTaskReward,
        tvReward: TextView,
        imgMoney: ImageView,
        imgCheck: ImageView,
        itemBg: AppCompatImageView,
        index: Int
    ) {
        tvReward.text = if (reward.rewardType == 1) {
            // Two leading spaces are added and only the first is replaced by the coin image, so
            // the second stays as a gap. For a reward of "50", the text "  50" draws as coin,
            // space, 50.
            val text = SpannableString("  " + reward.reward)
            val drawable = tvReward.resources.getDrawable(R.drawable.coin40)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            text.setSpan(
                ImageSpan(drawable, ImageSpan.ALIGN_CENTER),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text
        } else {
            reward.reward
        }
        //当前所停留的状态，当前显示任务；已领取；可领取
        if (reward.rewardType == 2) {
            // flag is only read for rewardType 2; a flag outside 0 to 2 leaves the slot as it was.
            val currentLock = reward.flag
            when (currentLock) {
                0 -> {
                    imgMoney.visibility = View.GONE
                    imgCheck.visibility = View.GONE
                    tvReward.alpha = 1f
                    imgCheck.alpha = 1f
                    when (index) {
                        0 ->{
                            itemBg.setImageResource(R.drawable.yellow_left)
                        }
                        4 -> {

                        }
                        else -> {
                            itemBg.setImageResource(R.drawable.yellow_none)
                        }
                    }
                }

                1 -> {
                    imgMoney.visibility = View.VISIBLE
                    imgMoney.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.scale
                        )
                    )
                    // In the claimable state, a tap on the amount posts MainIndex(3) on EventBus.
                    tvReward.setOnClickListener { EventBus.getDefault().post(MainIndex(3)) }
                    imgCheck.visibility = View.GONE
                    tvReward.alpha = 1f
                    imgCheck.alpha = 1f
                    when (index) {
                        0 ->{
                            itemBg.setImageResource(R.drawable.yellow_left_dark)
                        }
                        4 -> {

                        }
                        else -> {
                            itemBg.setImageResource(R.drawable.yellow_none_dark)
                        }
                    }

                }

                // The pulse started in state 1 is cleared here, because a view keeps its animation
                // across rebinds.
                2 -> {
                    imgMoney.clearAnimation()
                    imgMoney.visibility = View.GONE
                    imgCheck.visibility = View.VISIBLE
                    tvReward.alpha = 0.5f
                    imgCheck.alpha = 0.5f
                    itemBg.setImageResource(R.drawable.yellow_left_dark)
                    when (index) {
                        0 ->{
                            itemBg.setImageResource(R.drawable.yellow_left_dark)
                        }
                        4 -> {

                        }
                        else -> {
                            itemBg.setImageResource(R.drawable.yellow_none_dark)
                        }
                    }

                }
            }
        } else {
            // For types other than 2, a non-empty taskIcon is treated as done: the check is shown
            // and the slot is dimmed to half opacity.
            imgCheck.visibility =
                if (TextUtils.isEmpty(reward.taskIcon)) View.GONE else View.VISIBLE
            imgMoney.visibility = View.GONE
            if (!TextUtils.isEmpty(reward.taskIcon)) {
                tvReward.alpha = 0.5f
                imgCheck.alpha = 0.5f
                when (index) {
                    0 ->{
                        itemBg.setImageResource(R.drawable.yellow_left_dark)
                    }
                    4 -> {

                    }
                    else -> {
                        itemBg.setImageResource(R.drawable.yellow_none_dark)
                    }
                }
            }
        }
    }

    /**
     * Plays the panel's scale animation 300 ms after the call; setUserVisibleHint uses it when the
     * fragment becomes visible again.
     */
    private fun rewardAnimation(){
        val animation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.center_scale
        )
        mBinding.ctNewUserTaskReward.postDelayed({
            mBinding.ctNewUserTaskReward.startAnimation(
                animation
            )
        },300)
            }

    /**
     * 新手激励数据填充 定时器
     */
    private fun countDownNewUserReward(countDownNum: Int) {
        // Creates the timer only if none exists. It ticks once a second and writes the remaining
        // time to both countdown labels; for example, 65400 ms left gives 65 seconds for
        // secToTime2. When the timer finishes, the in-progress list is reloaded.
        if (countDownNewUserReward == null) {
            countDownNewUserReward =
                object : CountDownTimer(countDownNum * 1000L, 1000) {
                    // Formatting errors are caught and printed, so one bad tick does not stop the
                    // timer.
                    override fun onTick(millisUntilFinished: Long) {
                        try {
                            val time = TimeUtils.secToTime2((millisUntilFinished / 1000).toInt())
                            mBinding.tvCountdown.text = time
                            mBinding.tvCountdownInvite.text = time
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFinish() {
                        ingTask()
                    }
                }.also { it.start() }
        }
    }


    /**
     * This visibility callback comes from the pager. Every visible call after the first reloads
     * tasks, replays the panel animation and re-checks the new-user panels. Hiding the fragment
     * dismisses the recommendation dialog and marks it as shown, which blocks non-zero Recommend
     * events while the fragment is off screen.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (++homeFlag > 1) {
               ingTask()
                Handler(Looper.getMainLooper()).postDelayed({
                    needShowVideo()
                }, 1000)
                if (isAdded){
                    rewardAnimation()
                }
                // Same keep rule as in onResume: the panels stay only while the countdown is
                // positive and the guide has started.
                if (MyApp.userinfo != null) {
                    val countDownNum = MyApp.userinfo!!.new_userreward_down_time
                    if (isAdded && (countDownNum <= 0 || !MMKV.defaultMMKV().getBoolean("GUIDE_STARTED", false))) {
                          mBinding.llNewUserTaskReward.setVisibility(View.GONE)
                          mBinding.ctNewUserTaskReward.setVisibility(View.GONE)
                    }
                }
            }
            // Clearing the shown flag lets a later Recommend event of a type other than 0 open the
            // dialog again.
            if (isAdded){
                Log.i("jjf","显示")
                TimerDialogUtils.getiInstance().setIsShow(false)
            }

        } else {
            if (isAdded){
                if (dialogRecommend != null && dialogRecommend!!.isShow) {
                    dialogRecommend?.dismiss()
                }
                Log.i("jjf","隐藏")
                TimerDialogUtils.getiInstance().setIsShow(true)
            }

        }
    }
    private fun needShowVideo(){

    }

    // 初始化新视频激励
    private fun initNewUserVideoReward() {
        // Shows the video reward panel, fills its texts from the cached userinfo and starts the
        // video countdown. Any exception is logged to Firebase Analytics instead of being thrown.
        try {
            if (!isAdded) return
            mBinding.llVideoReward.setVisibility(View.VISIBLE)
            // The empty listeners on llVideoHint and llVideoReward make those views clickable, so
            // they take taps themselves.
            mBinding.llVideoHint.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    // 点击不做任何事情
                }
            })
            mBinding.tvVideoGo.setOnClickListener {
                Net.behavior(162,requireActivity())
            }
            mBinding.llVideoReward.setOnClickListener {
                // 执行一个空方法
            }

            val userinfo: UserInfo? = MyApp.userinfo
            if (userinfo != null) {
            initVideoStatus()
                // The video reward amount is put into the get_the_prize_video string and into the
                // reward label.
                mBinding.tvVideoRewardHint.text = String.format(requireContext().getString(R.string.get_the_prize_video), userinfo.video_reward.toString())
                mBinding.tvVideoReward.text = userinfo.video_reward.toString()
               videoRewardCounterDown(userinfo.video_down_time)
            }
        } catch (e: Exception) {
            FirebaseAnalytics.getInstance(requireActivity()).logEvent("Crash_initNewUserVideoReward", null)
        }
    }

    /**
     * 视频奖励倒计时
     * @param time
     */
    private fun videoRewardCounterDown(time: Int) {
        // Works like the new-user timer: it is created only once per fragment instance, shows the
        // remaining time in two labels and reloads the in-progress tasks when it finishes.
        if (countDownVideoReward == null) {
            countDownVideoReward = object : CountDownTimer(time * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        val time = TimeUtils.secToTime2((millisUntilFinished / 1000).toInt())
                       mBinding.tvVideoRewardCounter.text = time
                       mBinding.tvCounterDownVideo.text = time
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFinish() {
                    ingTask()
                }
            }.also { it.start() }
        }
    }


    // 根据用户信息设置视频奖励的显示状态
    private fun initVideoStatus() {
        // The panel is visible only while video_down_time is positive. Without cached userinfo,
        // the user is fetched and only the status views are updated.
        if (MyApp.userinfo != null) {
            val userinfo: UserInfo? = MyApp.userinfo
            if (userinfo != null) {
               mBinding.llVideoReward.setVisibility(if (userinfo.video_down_time > 0) View.VISIBLE else View.GONE)
                needShowVideoView(userinfo.is_video_flag)
            }
        } else {
            Net.getUserinfo(this) { result ->
                    needShowVideoView(result.is_video_flag)
            }
        }
    }



    // 判断是否展示
    private fun needShowVideoView(videoFlag: Int) {
            // Shows the status row and hint text, and hides the hint overlay.
            mBinding.llStatusOne.setVisibility(View.VISIBLE)
            mBinding.tvVideoRewardHint.setVisibility(View.VISIBLE)
            mBinding.llVideoHint.setVisibility(View.GONE)
    }

    /**
     * An empty list hides the whole activity section. Otherwise a new ActListAdapter gets a
     * mutable copy and this fragment, for context and network calls.
     */
    private fun getActList() {
            Net.getActList(this) { result: List<ActBean> ->
                    if (result.isEmpty()) {
                        mBinding.llActRoot.visibility = View.GONE
                    }else{
                        mBinding.llActRoot.visibility = View.VISIBLE
                        mBinding.actRecycle.adapter = ActListAdapter(result.toMutableList(),this@HomeFragment)
                    }

            }
    }

    /**
     * VideoHint is stored in MMKV, so after the first call this returns at once, even across app
     * restarts.
     */
    private fun showMaskVideoReward(view: View) {
       if (MMKV.defaultMMKV().getBoolean("VideoHint", false)) return
        MMKV.defaultMMKV().putBoolean("VideoHint", true)
    }

    /**
     * Stores the gift flag so that newUserReward shows the counter later as well. The handler uses
     * the default EventBus thread mode (the poster's thread), so the view change is posted to the
     * main looper.
     */
    @Subscribe
    fun onEvent(event: SocketBean.InviteGift) {
        MMKV.defaultMMKV().putBoolean("InviteGift", true)
        Handler(Looper.getMainLooper()).post { mBinding.inviteCounter.setVisibility(View.VISIBLE) }
    }

    /**
     * Builds the vertical carousel from the scroll items, but only while the fragment is attached.
     */
    private fun initCarousel(homeScrolls: List<HomeScroller>) {
        if (isDetached) return
        if (!isAdded) return
        val adapter = CarouselAdapter(requireActivity(), homeScrolls, requireActivity())

        // The banner is bound to this fragment's lifecycle before its adapter is set and playback
        // starts.
        mBinding.carouselView.addBannerLifecycleObserver(this)
            .setAdapter(adapter)
            .setOrientation(1) // 纵向，开始轮播
            .start()
        adapter.setOnBannerListener { data, position ->
            try {
                // Only items of type 5 respond to a tap, and they open FragmentTask.hotTask. If
                // hotTask is null, the !! throws, and the catch below prints the exception instead
                // of crashing.
                if (data.type == 5) {
                    JumpUtils.jump2TaskDetails(
                        requireActivity(),
                        FragmentTask.hotTask!!.type,
                        FragmentTask.hotTask!!.no,
                        FragmentTask.hotTask!!.name
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
