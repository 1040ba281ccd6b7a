/*
 * Handles a BaseResponse by storing the given AllStackRequest2 as JSON, both on the fragment and
 * in preferences under SETTING_INTEREST. It then shows the success toast and calls
 * MainActivity.refresh.
 */
package com.fenreren.jwjskandriod.fragment

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.AllStackRequest2
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.R

internal class MyFragmentOnClickResponseHandler(
    private val fragment: MyFragment,
    private val allStackRequest2: AllStackRequest2
) : (BaseResponse<*>) -> Unit {
    /**
     * The response is never inspected, so every response passed here leads to the save and the
     * success toast.
     */
    override fun invoke(response: BaseResponse<*>) {
        fragment.jsonAllStackRequest = JSON.toJSONString(allStackRequest2)
        PreUtils.setString(
            "SETTING_INTEREST",
            fragment.jsonAllStackRequest
        )
        (fragment.context as BaseActivity).showToast(fragment.getString(R.string.configuration_success))
        MainActivity.refresh(1, "")
    }
}
