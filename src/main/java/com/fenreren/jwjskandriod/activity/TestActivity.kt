/*
 * Screen that inflates its layout through view binding, pads the root view with id main by the
 * system bar insets, and hands the fixed labels in choices to the tlTitles view along with the
 * index 0 and an empty trailing lambda.
 */
package com.fenreren.jwjskandriod.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.ActivityTestBinding

class TestActivity : AppCompatActivity() {

    lateinit var binding: ActivityTestBinding

    val choices = arrayOf<String>("纯英文测试","默认","收藏与更新", "已读完未读完", "已购买未购买", "最近更新")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The listener runs again whenever insets change, so the padding always matches the
        // current bars; the same insets object is then passed back unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // setTitles takes an ArrayList, so the array is copied into a new one; the lambda body is
        // empty, so nothing happens when the widget calls it.
        binding.tlTitles.setTitles(choices.toCollection(ArrayList()), 0){

        }
    }
}
