/*
 * Shows the signed-in user's profile and lets them replace their avatar. onCreate inflates the
 * binding and calls initView, which fills name, id, email, city and a circular avatar from the
 * Net.getUserinfo callback. The id-copy and avatar clicks are wired inside that callback, so they
 * exist only after user info arrives. Tapping the avatar opens a single-image picker, and the
 * chosen image is shown locally and passed to upload. upload sends the file, submits the returned
 * url as the new avatar and, on success, posts RefreshTx over EventBus.
 */
package com.cymetix.makemoney.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.cymetix.makemoney.R
import com.cymetix.makemoney.RefreshTx
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.databinding.ActivityEditBinding
import com.cymetix.makemoney.utils.GlideEngine
import com.cymetix.makemoney.utils.toCopyString
import jp.wasabeef.glide.transformations.CropCircleTransformation
import org.greenrobot.eventbus.EventBus

class EditActivity : BaseAct() {
    private lateinit var binding: ActivityEditBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // Net.behavior is called with a fixed numeric code here and in each tracked click handler
        // below.
        Net.behavior(320230041, this)

        initView()
    }

    private fun initView() {
        // city_type is indexed by area minus one, so area 3 shows citys[2].
        val citys = this.resources.getStringArray(R.array.city_type)
        binding.ivBack.setOnClickListener {
            Net.behavior(320230059, this)
            finish()
        }
        Net.getUserinfo(this) { userinfo ->
            binding.tvName.text = userinfo.nickname
            binding.tvId.text = userinfo.uid.toString()
            binding.tvEmail.text = userinfo.email
            // Areas 6 and 13 show an empty city instead of an array entry.
            if (userinfo.area == 6 || userinfo.area == 13) {
                binding.tvCity.text = ""
            } else {
                binding.tvCity.text = citys[userinfo.area - 1]
            }
            Glide.with(this)
                .load(userinfo.touxiang)
                .error(R.drawable.ic_avater)
                .placeholder(R.drawable.ic_avater)
                .apply(RequestOptions.bitmapTransform(CropCircleTransformation()))
                .into(binding.ivHeader)

            binding.idLayout.setOnClickListener {
                Net.behavior(320230043, this)
                toCopyString(userinfo.uid.toString())
            }
            binding.ivHeader.setOnClickListener {
                Net.behavior(320230042, this)
                getimg()
            }
        }

    }

    fun getimg() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // setMaxSelectNum(1) limits the picker to one item, so only the first entry is
                    // read.
                    val media = result[0]
                    Log.i("jjf", media.path)
                    var path = media.realPath
                    // A selection whose realPath is empty is ignored, so nothing is displayed or
                    // uploaded.
                    if (!TextUtils.isEmpty(path)) {
                        // The preview loads availablePath, while the upload below still uses
                        // realPath.
                        path = media.availablePath
                        Glide.with(this@EditActivity)
                            .load(path)
                            .error(R.drawable.ic_avater)
                            .placeholder(R.drawable.ic_avater)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(binding.ivHeader)
                        upload(media.realPath)
                    }
                }

                override fun onCancel() {}
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    private fun upload(urlhead: String?) {
        // A null path skips the upload, and a result without url stops before the avatar edit.
        if (null != urlhead) Net.UploadApi(this, urlhead) {
            if (null != it.url) {
                // src is saved here because inside the next lambda `it` refers to the status code,
                // not the upload result.
                val src = it.src
                Net.TouxiangEdit(this, it.url) {
                    if (it == 200) {
                        // RefreshTx is posted only after a 200 reply that carries a src.
                        if (src != null) EventBus.getDefault().post(RefreshTx(src))
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Starts the screen from any Activity with no extras.
         */
        fun jump(context: Activity) {
            context.startActivity(Intent(context, EditActivity::class.java))
        }
    }


}
