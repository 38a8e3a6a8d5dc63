/*
 * Withdrawal form that takes a WithdrawalBean from its intent, shows the amount and coins, and
 * asks the server, through Net.BackmoneyIndex, which payee document fields to show. The layout
 * changes with result.type, with result.pay_name (USDT) and with the user's area. Submitting takes
 * one of two paths: USDT goes straight to usdtDraw; everything else goes through verIFSC, which
 * may check an IFSC code with the server before postWithdraw. Both paths build a TixianBean from
 * the current field texts. On code 200 they refresh user info and show a tip dialog whose listener
 * finishes the activity.
 */
package com.cymetix.makemoney.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.Backmoney
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.api.api.TixianBean
import com.cymetix.makemoney.api.api.WithdrawalBean
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.databinding.ActivityWithdrawBinding
import com.cymetix.makemoney.dialog.DialogWithdrawTip
import com.cymetix.makemoney.dialog.DialogDatePicker
import com.cymetix.makemoney.utils.GlideEngine
import com.cymetix.makemoney.utils.ToastKit

class WithdrawAct  : BaseAct() {


    companion object {
        /**
         * The extra key "result" must match the one initView reads, and initView reads it with
         * getSerializableExtra and a cast, so the bean has to travel as a Serializable.
         */
        fun jump(context: Activity, result: WithdrawalBean) {
            val intent = Intent(context, WithdrawAct::class.java)
            intent.putExtra("result", result)
            context.startActivity(intent)
        }
    }
    private lateinit var binding: ActivityWithdrawBinding
    /**
     * Index of the last choice in the first bottom list, passed back as the checked position so a
     * reopened popup highlights it; it starts at 0, and sign1 does the same for the second list.
     */
    private var sign: Int = 0
    private var sign1: Int = 0
    private var list: List<String>? = null
    lateinit var backmoney: Backmoney
    lateinit var result: WithdrawalBean
    /**
     * Compared with result.pay_name both in initUSDT and in the submit click, so the layout and
     * the submit path pick USDT by the same test.
     */
    private   val usdtPayName:String= "USDT-TRC20"
    /**
     * Filled from the form in postWithdraw just before the request is built, not while the user
     * types.
     */
    private var customizeInput1: String=""
    private var customizeInput2: String=""
    private var customizeValue3: String=""

    /**
     * Both are date pickers that write into tvTwo and tvThree; they are opened only from the
     * area-12 click listeners in initSecondItem and initThirdItem.
     */
    lateinit var  dialog:DialogDatePicker
    lateinit var  dialog2:DialogDatePicker
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
        // The numeric argument is passed to Net.behavior as given, here and in the back and submit
        // clicks.
        Net.behavior(320230099, this)
        initView()
    }

    private fun initView() {
        // Must run before anything that reads result; the cast throws if the extra is missing or
        // of another type.
        result = intent.getSerializableExtra("result") as WithdrawalBean
        binding.tvMoney.text=result.symbol+result.money
        binding.tvCoins.text=result.jf.toString()

        // The callback sets backmoney. The three item initializers run only when
        // payee_documentType is present, so a response without it leaves documentId2 and
        // documentId3 hidden as well.
        Net.BackmoneyIndex(
            this,
            result.pay_name,
            result.type,
            result.money
        ) {
            backmoney = it
            if (backmoney.payee_documentType!=null){
                list = backmoney.payee_documentType!!.option
                initFirstItem()
                initSecondItem()
                initThirdItem()
            }
        }
        // These are created after the request is issued, but show() is reached only from a user
        // click, not from the callback itself.
        dialog = DialogDatePicker(this,1) { choseDate ->
            binding.tvTwo.text = choseDate
        }
        dialog2 = DialogDatePicker(this,1) { choseDate ->
            binding.tvThree.text = choseDate
        }

        binding.ivBack.setOnClickListener {
            Net.behavior(320230100, this)
            finish()
        }
        binding.tvSubmit.setOnClickListener {
            Net.behavior(3034, this)
            // The pay name alone picks the path, so a USDT withdrawal skips both the IFSC check
            // and the empty-field check in postWithdraw.
            if (result.pay_name == usdtPayName){
                usdtDraw()
            }else{
                verIFSC()
            }

        }


        // Order matters: initUSDT runs last, so its tvType text and cardNum hint override those
        // set for type 4 or 5 when pay_name is USDT.
        initWalletLayout()
        initPhoneBillLayout()
        initInputType()
        initUSDT()
    }
    private fun initInputType() {

        // Type 2 limits cardNum using pay_bank_verification, and every other type limits tvName
        // using pay_wallet_verification. For example, a size of 10 sets LengthFilter(10); a size
        // of 0 leaves the field unlimited. Setting filters replaces any filters already on the
        // field.
        if (result.type==2){
            MyApp.userinfo?.let {
                it.pay_bank_verification?.let {
                    if (it.type == 1){
                        binding.cardNum.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                    if (it.size > 0){
                        binding.cardNum.filters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(it.size)
                        )
                    }
                }
            }
        }else{
            MyApp.userinfo?.let {
                it.pay_wallet_verification?.let {
                    if (it.size > 0){
                        binding.tvName.filters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(it.size)
                        )
                    }
                }
            }
        }

    }

    private fun initWalletLayout() {
        // Shows pay_name in tvCard, which postWithdraw later sends as bank; the local drawable
        // appears until Glide loads result.img into the same view.
        if (result.type==4){//电子钱包
            binding.cardLayout.visibility= View.VISIBLE
            binding.tvCard.text= result.pay_name
            binding.imageType.setImageResource(R.drawable.guide_cash2)
            GlideEngine.createGlideEngine()
                    .loadImage(this,result.img, binding.imageType)
            binding.tvType.text=getString(R.string.e_wallet)
            binding.tvName.hint=getString(R.string.wallet_input_hint)
        }
    }

    private fun initPhoneBillLayout() {
        if (result.type==5){
            binding.tvType.text=getString(R.string.phone)
            binding.cardNum.hint=getString(R.string.input_you_phone)
        }
    }

    //USDT充值地址
    private fun initUSDT() {

        // Hides the name fields; usdtDraw never reads tvName, while postWithdraw would reject an
        // empty name.
        if (result.pay_name== usdtPayName){
            binding.nameLayout.visibility= View.GONE
            binding.tvName.visibility= View.GONE
            binding.tvType.text=getString(R.string.recharge_address)
            binding.imageType.setImageResource(R.drawable.guide_cash2)
            GlideEngine.createGlideEngine()
                .loadImage(this,result.img, binding.imageType)
            binding.cardNum.hint=getString(R.string.please_enter_address)
        }
    }



    private fun initFirstItem() {
        if (backmoney==null)return
        // Each block runs only for the entries the server response contains; a missing entry keeps
        // its layout in its default visibility.
        backmoney?.payee_documentType?.let {
            binding.cardLayout1.visibility=View.VISIBLE
            binding.cardTitle1.text= it.alias_name
            initSpinner(it.option)
        }
        backmoney?.payee_documentId?.let {
            binding.typeLayout.visibility=View.VISIBLE
            binding.typeTitle.text= it.alias_name
            binding. tvIfsc.hint=it.hint
            var string : CharSequence = binding. typeTitle.text
            val textString=string.trim()
            // The title is trimmed before comparing, so " IFSC " matches. Only in area 1 is the
            // field capped at 11 characters.
            if (textString=="IFSC" && MyApp.userinfo?.area==1){
                binding. tvIfsc.maxEms=11
                binding.tvIfsc.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            }
            binding. tvIfsc.addTextChangedListener { }
       }

    }

    private fun initSecondItem() {
        if (backmoney==null)return
        // Area 12 swaps the free-text field for a date picker. postWithdraw uses the same test to
        // choose which view's text to send, so the two must stay in step.
        if (MyApp.userinfo?.area==12){
            binding.tvIfsc1.visibility=View.GONE
            binding.tvTwo.visibility=View.VISIBLE
            binding.tvTwo.setOnClickListener {
                dialog.show()
            }
        }else{
            binding.tvIfsc1.visibility=View.VISIBLE
            binding.tvTwo.visibility=View.GONE
        }
        // The options of documentType2 feed the second bottom list, whose choice lands in tvCard2.
        backmoney?.payee_documentType2?.let {
            binding.cardLayout2.visibility=View.VISIBLE
            binding.cardTitle2.text= it.alias_name
            initSpinnerTwo(it.option)
        }
        backmoney?.payee_documentId2?.let {
            binding.typeLayout1.visibility=View.VISIBLE
            binding.typeTitle1.text= it.alias_name
            binding. tvIfsc1.hint=it.hint
        }
    }
    private fun initThirdItem() {
        if (backmoney==null)return
        if (MyApp.userinfo?.area==12){
            binding.tvIfsc2.visibility=View.GONE
            binding.tvThree.visibility=View.VISIBLE
            binding.tvThree.setOnClickListener {
                dialog2.show()
            }
        }else{
            binding.tvIfsc2.visibility=View.VISIBLE
            binding.tvThree.visibility=View.GONE
        }
        // The third item has no option list, only an id field and its hint.
        backmoney?.payee_documentId3?.let {
            binding.typeLayout2.visibility=View.VISIBLE
            binding.typeTitle2.text=  it.alias_name
            binding. tvIfsc2.hint= it.hint
        }
    }

    private fun initSpinner( options:List<String>) {

        // Each click builds a fresh popup that is destroyed on dismiss. The chosen position is
        // saved in sign, and the chosen text is shown in tvCard1, which both submit paths send as
        // payee_documentType.
        binding.cardLayout1.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asBottomList(
                    resources.getString(R.string.select),
                    options.toTypedArray(),
                    null, sign
                ) { position: Int, text: String? ->
                    sign = position
                    binding.tvCard1.text = text
                }
                .show()
        }

    }
    private fun initSpinnerTwo( options:List<String>) {

        binding.cardLayout2.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asBottomList(
                    resources.getString(R.string.select),
                    options.toTypedArray(),
                    null, sign1
                ) { position: Int, text: String? ->
                    sign1 = position
                    binding.tvCard2.text = text
                }
                .show()
        }

    }


    private fun  verIFSC(){
        // The IFSC check runs only in area 1 and only when alias_name equals exactly "IFSC";
        // unlike initFirstItem, this test does not trim. Every other case posts directly.
        if (MyApp.userinfo?.area==1){
            if (backmoney!=null && backmoney!!.payee_documentId!=null&& backmoney!!.payee_documentId!!.alias_name!=null  ){
                if ( backmoney!!.payee_documentId!!.alias_name!!.equals("IFSC")){
                    val str = binding.tvIfsc.text.toString()
                    // A response with code 200 proceeds to postWithdraw, which shows its own
                    // loading. Any other code toasts the server message, and a null response does
                    // nothing.
                    Net.CheckIfsc(this,str) {
                        if (it!=null){
                            if ( it.code==200  ){
                                postWithdraw()
                            }else{
                                ToastKit.show(this,it.message)
                            }

                        }
                    }
                }else{
                    postWithdraw()
                }
            } else postWithdraw()
        }else{
            postWithdraw()
        }
    }

    //USDT提现
    private fun  usdtDraw(){
        Log.i("jjf","usdtDraw积分："+ result.jf)
        showLoading()
        // The address comes from cardNum and is sent without an emptiness check.
        val str = binding.cardNum.text.toString()
        val post=TixianBean()
        post.pay_account = str
        post.money = result.money
        post.jf = result.jf
        post.id = result.id
        post.bank = result.pay_name
        post.payee_documentType = binding.tvCard1.text.toString()
        Net.usdtDraw(this,post){
            if (it!=null){
                dismissLoading()
                if (it.code==200){
                    // The user-info refresh is started with an empty callback, and the tip dialog
                    // is shown without waiting for it.
                    Net.getUserinfo(this) { }
                    DialogWithdrawTip.instance
                        .setText(this)
                        .setEventListener { finish() }
                        .showF(supportFragmentManager)
                }else{
                    ToastKit.show(this,it.message)
                }
            }

        }
    }
    //申请提现
    private fun  postWithdraw(){


        val cardNum=binding.cardNum.text.toString()
        val realName = binding.tvName.text.toString()

        // Both the account and the name must be non-empty before loading is shown and the request
        // is sent.
        if ( TextUtils.isEmpty(cardNum)|| TextUtils.isEmpty(realName)){
            ToastKit.show(this,R.string.cash_tip2)
            return
        }
        showLoading()
        customizeInput1=binding.tvIfsc.text.toString()
        // Must follow the same area-12 rule as initSecondItem and initThirdItem, which decide whether
        // tvTwo/tvThree or tvIfsc1/tvIfsc2 are visible.
        customizeInput2= if (MyApp.userinfo?.area==12){
             binding.tvTwo.text.toString()
        }else binding.tvIfsc1.text.toString()
        Log.i("jjf","postWithdraw积分："+ result.jf)
        val post=TixianBean()
        post.pay_account = cardNum
        post.money = result.money
        post.jf = result.jf
        post.id = result.id
        post.real_name = realName
        // For type 4 this holds pay_name, set in initWalletLayout; for other types it is whatever
        // text tvCard already has.
        post.bank = binding.tvCard.text.toString()
        post.payee_documentType = binding.tvCard1.text.toString()
        post.payee_documentType2 = binding.tvCard2.text.toString()
        post.payee_documentType3 =customizeValue3
        post.payee_documentId =customizeInput1
        post.payee_documentId2 =customizeInput2
        // Uses the same area-12 rule as the second id: the date from tvThree, otherwise the text
        // typed in tvIfsc2.
        post.payee_documentId3 = (if (MyApp.userinfo?.area==12) binding.tvThree else binding.tvIfsc2).text.toString()


        Net.TixianV1(this,post){
            if (it!=null){
                dismissLoading()
                if ( it.code==200  ){
                    Net.getUserinfo(this) { }
                    DialogWithdrawTip.instance
                        .setText(this)
                        .setEventListener { finish() }
                        .showF(supportFragmentManager)
                }else{
                    ToastKit.show(this,it.message)
                }
            }
        }
    }

    /**
     * 点击其他地方,自动关闭软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Reacts only to ACTION_DOWN and always passes the event on to super, so the tap still
        // reaches its target.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isHideInput(v, ev)) {
                HideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds. For example, a field at left 20, top 100, 300 wide and 50 high spans x
     * 20..320 and y 100..150, so a touch at (400, 120) hides the keyboard. The bounds are
     * exclusive, so a touch exactly on an edge counts as outside.
     */
    private fun isHideInput(v: View?, ev: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(ev.x > left && ev.x < right
                    && ev.y > top && ev.y < bottom)
        }
        return false
    }

    private fun HideSoftInput(token: IBinder?) {
        // A null token, from a view not attached to a window, is skipped instead of being passed
        // to the input method manager.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

}
