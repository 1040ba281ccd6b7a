/*
 * Shows a transparent, top-anchored dialog where the reader picks a reading font from four rows.
 * initData fills four parallel view lists in the same order, so index i names the same row in
 * every list and in data. When the server's font list arrives, setTypeface highlights the row
 * saved in ReadSettingManager and attaches click handlers. A click either applies a font file
 * already on disk through PageLoader.setTextSize and then runs callback, or starts downFile. While
 * that download runs, the isDownFile flag blocks further selection.
 */
package com.fenreren.jwjskandriod.readActivity.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWork
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.model.ListWordResponse
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.FileUtil
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils
import com.fenreren.jwjskandriod.readActivity.view.PageLoader
import com.fenreren.jwjskandriod.util.LocaleUtils

import java.util.Collections

/**
 * callback runs only after a font has been applied, for row 0 or for a row whose file exists;
 * starting a download does not run it.
 */
class TypefaceDialog(
    private val activity: Activity,
    private val mPageLoader: PageLoader,
    private val callback: () -> Unit
) : Dialog(activity) {
    private var mSettingManager: ReadSettingManager? = null

    /**
     * Set at the start of downFile and cleared by its success or failure callback; while true, row
     * clicks only show a toast.
     */
    var isDownFile = false
    /**
     * Index 0 is a placeholder with an empty url that stands for no font; later entries come from
     * the server. setTypeface reads data[i] for every row index, so it needs at least four
     * entries.
     */
    private val data: MutableList<ListWordResponse.DataBean> = ArrayList()
    /**
     * Filled in the order one, two, three, five, which fixes the index each row has in every list.
     */
    var lcList: MutableList<ConstraintLayout> = ArrayList()
    var imgOneList: MutableList<TextView> = ArrayList()
    var imgTwoList: MutableList<ImageView> = ArrayList()
    var tvList: MutableList<TextView> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_typeface)
        setUpWindow()
        initData()
    }

    /**
     * Fills the width, wraps the height and pins the window to the top with no dimming, so only
     * the layout's own drawables are visible.
     */
    private fun setUpWindow(){
        val window = window
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.TOP
        window.attributes = layoutParams
        window.setDimAmount(0f)
        window.decorView.background = null
        window.setBackgroundDrawableResource(R.color.transparent)
    }
    private fun initData() {
        mSettingManager = ReadSettingManager.getInstance()
        val fanhui:ConstraintLayout = findViewById(R.id.ll_fanhui)
        val ivPrevious = findViewById<ImageView>(R.id.ivPrevious)
        val ivEmpty = findViewById<View>(R.id.ivEmpty)
        val clOne: ConstraintLayout = findViewById(R.id.cl_one)
        val imgOne: TextView = findViewById(R.id.img_one)
        val imgTwo: ImageView = findViewById(R.id.img_s_one)
        val tvOne: TextView = findViewById(R.id.tv_one)
        lcList.add(clOne)
        imgOneList.add(imgOne)
        imgTwoList.add(imgTwo)
        tvList.add(tvOne)

        val clTwo: ConstraintLayout = findViewById(R.id.cl_two)
        val imgOne2: TextView = findViewById(R.id.img_two)
        val imgTwo2: ImageView = findViewById(R.id.img_s_two)
        val tvTwo: TextView = findViewById(R.id.tv_two)
        lcList.add(clTwo)
        imgOneList.add(imgOne2)
        imgTwoList.add(imgTwo2)
        tvList.add(tvTwo)

        val clThree: ConstraintLayout = findViewById(R.id.cl_three)
        val imgOne3: TextView = findViewById(R.id.img_three)
        val imgTwo3: ImageView = findViewById(R.id.img_s_three)
        val tvThree: TextView = findViewById(R.id.tv_three)
        lcList.add(clThree)
        imgOneList.add(imgOne3)
        imgTwoList.add(imgTwo3)
        tvList.add(tvThree)

        val clFive: ConstraintLayout = findViewById(R.id.cl_five)
        val imgOne5: TextView = findViewById(R.id.img_five)
        val imgTwo5: ImageView = findViewById(R.id.img_s_five)
        val tvFive: TextView = findViewById(R.id.tv_five)
        val llSecondFloor: LinearLayout = findViewById(R.id.llSecondFloor)
        lcList.add(clFive)
        imgOneList.add(imgOne5)
        imgTwoList.add(imgTwo5)
        tvList.add(tvFive)
        // Labels and the fixed size texts depend on the saved language; the second row of cards
        // appears only for "en-US". The size texts stay visible on unselected rows until a
        // download overwrites them with progress.
        if (LocaleUtils.getSpLang() == "en-US"){
            imgOne3.text = "Arapey"
            imgOne2.text = "Alegreya"
            imgOne5.text = "Baskervville"
            llSecondFloor.visibility = View.VISIBLE
            tvThree.text = "28.18KB"
            tvTwo.text = "1.47M"
            tvFive.text = "41.21KB"
        }else{
            imgOne3.text = activity.getString(R.string.source_han_sans)
            imgOne2.text = activity.getString(R.string.source_han_serif)
            imgOne5.text = activity.getString(R.string.source_han_sans)
            tvThree.text = "16.4M"
            tvTwo.text = "23.6M"
            tvFive.text = ""
            llSecondFloor.visibility = View.GONE
        }

        ivPrevious.setOnClickListener {
            dismiss()
        }
        ivEmpty.setOnClickListener {
            dismiss()
        }

        // Only a response with code 200 rebuilds data and calls setTypeface; any other code leaves
        // the rows without click handlers.
        Bizz.listWordFile {
            if(it.code == 200) {
                data.clear()
                // The empty url splits to no segments, so this entry's wordId is "" and row 0
                // never needs a file.
                var dataBean: ListWordResponse.DataBean = ListWordResponse.DataBean()
                dataBean.url = ""
                data.add(dataBean)
                data.addAll(it.data)
                //如果不是英语，三方和四方数组顺序要对调
                if(LocaleUtils.getLanguage() != "EN"){
                    // Example: server items a, b, c become [placeholder, a, b, c] and then
                    // [placeholder, a, c, b]. The swap needs at least four entries.
                    Collections.swap(data, 2, 3)
                }

                setTypeface()
            }
        }
        fanhui.setOnClickListener {
            dismiss()
        }

        // Dismissing does not stop downFile; the download keeps running and only a log line
        // records it.
        setOnDismissListener {
            if (isDownFile) {
                Log.e("下載未完成", "關閉了窗口，進入後台下載")
            }
        }
    }


    /**
     * Runs two passes over the rows: the first paints the saved selection, the second installs one
     * click handler per row that captures its index.
     */
    private fun setTypeface() {

        var typefacePos = mSettingManager!!.typefacePos//字体无索引0
        var typefacePath = mSettingManager!!.typefacePath//字体无ID""
        for (i in 0 until lcList.size) {
            val wordId: String
            val strings = data[i].url.split("/".toRegex()).filter { it.isNotEmpty() }.toTypedArray()
            wordId = if (strings.isNotEmpty()) {
                strings[strings.size - 1]
            } else {
                ""
            }

            // If the saved path is empty or its file is gone, the setting resets to index 0 and
            // row 0 is highlighted instead. Example: with saved position 2 and a missing file,
            // pass i=0 paints row 0 unselected, then pass i=2 repaints row 0 as selected and
            // leaves row 2 with its layout styling.
            if (i == typefacePos) {
                if(!StUtils.isEmpty(typefacePath) && FileUtil.checkFileExist(typefacePath)){
                    lcList[i].setBackgroundResource(R.drawable.typeface_select_true)
                    setTextViewStyle(imgOneList[i], true)
                    imgTwoList[i].visibility = View.VISIBLE
                    tvList[i].visibility = View.GONE
                }else{
                    mSettingManager!!.setTypefacePath(0, "")
                    lcList[0].setBackgroundResource(R.drawable.typeface_select_true)
                    setTextViewStyle(imgOneList[0], true)
                    imgTwoList[0].visibility = View.VISIBLE
                    tvList[0].visibility = View.GONE
                }
            } else{
                lcList[i].setBackgroundResource(R.drawable.typeface_select_false)
                setTextViewStyle(imgOneList[i], false)
                imgTwoList[i].visibility = View.GONE
                tvList[i].visibility = View.VISIBLE
            }
        }


        for (i in 0 until lcList.size) {
            lcList[i].setOnClickListener {
                val wordId: String
                // wordId is the last non-empty segment of the url, e.g. "fonts/x/abc.ttf/" gives
                // "abc.ttf"; it is the file name under Constant.BOOK_CACHE_PATH_TEXT.
                val strings = data[i].url.split("/".toRegex()).filter { it.isNotEmpty() }.toTypedArray()
                wordId = if (strings.isNotEmpty()) {
                    strings[strings.size - 1]
                } else {
                    ""
                }
                if (isDownFile) {
                    FFApplication.showToast(YtApplication.instance!!.getString(R.string.downloading_fonts))
                    return@setOnClickListener
                }
                // The other rows are reset only when the clicked row's path exists. A click that
                // starts a download therefore leaves the current highlight as it was.
                for (j in 0 until lcList.size) {
                    if (j == i) {
                        // Row 0 clears the saved font and passes an empty path to setTextSize.
                        if (i == 0) {
                            mSettingManager!!.setTypefacePath(0, "")
                            mPageLoader.setTextSize(mSettingManager!!.textSize, mSettingManager!!.textInterval, "")//字体无索引0
                            lcList[j].setBackgroundResource(R.drawable.typeface_select_true)
                            setTextViewStyle(imgOneList[j], true)
                            imgTwoList[j].visibility = View.VISIBLE
                            tvList[j].visibility = View.GONE
                            callback()
                        } else {
                            // The stored value is the bare wordId, while PageLoader receives the
                            // full cache path.
                            if (FileUtil.checkFileExist(Constant.BOOK_CACHE_PATH_TEXT + wordId)) {
                                mSettingManager!!.setTypefacePath(i, wordId)
                                mPageLoader.setTextSize(mSettingManager!!.textSize, mSettingManager!!.textInterval,Constant.BOOK_CACHE_PATH_TEXT + wordId)
                                lcList[j].setBackgroundResource(R.drawable.typeface_select_true)
                                setTextViewStyle(imgOneList[j], true)
                                imgTwoList[j].visibility = View.VISIBLE
                                tvList[j].visibility = View.GONE
                                callback()
                            } else {
                                // After the download succeeds, the row is not selected
                                // automatically; it is applied when it is tapped again and the
                                // file then exists.
                                FFApplication.showToast(YtApplication.instance!!.getString(R.string.download_fonts))
                                val data = data[i]
                                downFile(wordId, data.url, tvList[i])
                            }
                        }
                    } else {
                        if (FileUtil.checkFileExist(Constant.BOOK_CACHE_PATH_TEXT + wordId)) {
                            lcList[j].setBackgroundResource(R.drawable.typeface_select_false)
                            setTextViewStyle(imgOneList[j], false)
                            imgTwoList[j].visibility = View.GONE
                            tvList[j].visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }


    /**
     * Bold white marks the chosen row; -0x1 is ARGB 0xFFFFFFFF. The default typeface in grey marks
     * the others.
     */
    fun setTextViewStyle(tv: TextView, isBold: Boolean) {
        if (isBold) {
            tv.setTypeface(null, Typeface.BOLD)
            tv.setTextColor(-0x1)
        } else {
            tv.setTypeface(Typeface.DEFAULT)
            tv.setTextColor(Color.parseColor("#4E4E4E"))
        }
    }

    fun downFile(fileName: String, url: String?, textView: TextView) {
        isDownFile = true
        // Kept so that a failed download can put back the size text that the progress updates
        // overwrite; on success the last progress text stays.
        val originalText = textView.text
        val ffNetWork = FFNetWork(javaClass)
        ffNetWork.downFile(url!!, Constant.BOOK_CACHE_PATH_TEXT + fileName, object : FFNetWork.OnDownloadListener{
            override fun onDownloadSuccess() {
                FFApplication.showToast(YtApplication.instance!!.getString(R.string.download_fonts_finished))
                isDownFile = false
            }

            override fun onDownloading(progress: Int) {
                // Progress may be reported off the main thread, so the text change is posted to
                // the UI thread.
                FFApplication.runOnUiThread {
                    val s = YtApplication.instance!!.getString(R.string.downloading) + progress + "%"
                    textView.text = s
                }
            }

            override fun onDownloading(complete: Long, progress: Long, all: Long) {

            }

            override fun onDownloadFailed(err: String?) {
                isDownFile = false
                // Removes the partial file so that checkFileExist does not treat it as a finished
                // font on the next click.
                FileUtils.fileDelete(Constant.BOOK_CACHE_PATH_TEXT + fileName)
                FFApplication.runOnUiThread {
                    textView.text = originalText
                    FFApplication.showToast(err ?: "")
                }
                Log.e("---", err!!)
            }


        })
    }
}
