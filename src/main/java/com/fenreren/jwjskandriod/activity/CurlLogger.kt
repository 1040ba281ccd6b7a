/*
 * Shows each entry of FFNetWork's curl log as its own text row, in alternating colours, and a long
 * press on a row copies that entry to the clipboard. The clear button empties the list returned by
 * FFNetWork.getCurlLog and closes the screen.
 */
package com.fenreren.jwjskandriod.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.http.FFNetWork

class CurlLogger : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_curl_logger)

        val linearLayout = findViewById<LinearLayout>(R.id.ll_container)
        val logs: List<String> = FFNetWork.getCurlLog()
        // Toggled 0, 1, 0 and so on by xor, so the first, third and later odd rows use
        // color_4E4E4E, and the second, fourth and later even rows use color_4C988C.
        var odd = 0
        for (s in logs) {
            val textView = TextView(this)
            textView.text = s
            textView.setPadding(20, 30, 20, 30)
            if (odd != 0) {
                textView.setTextColor(resources.getColor(R.color.color_4C988C, null))
            } else {
                textView.setTextColor(resources.getColor(R.color.color_4E4E4E, null))
            }
            odd = odd xor 1
            textView.setOnLongClickListener {
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("label", s)
                cm.setPrimaryClip(mClipData)
                Toast.makeText(this, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                true
            }
            linearLayout.addView(textView)
        }

        val btClear = findViewById<AppCompatButton>(R.id.btn_clear)
        btClear.setOnClickListener {
            // Rows already added stay on screen; finish closes the activity instead of refreshing
            // it.
            FFNetWork.getCurlLog().clear()
            finish()
        }
    }
}
