/*
 * Callback that applies a picked time to the pop: empty input is ignored; otherwise tgvFour is
 * cleared, tvFour is unselected, and the time is shown, stored in publishTime and its views marked
 * selected.
 */
package com.fenreren.jwjskandriod.stack.widget

import com.fenreren.jwjskandriod.framework.utils.StUtils

internal class TimeSelectedCallback(private val pop: OptionalSelfServicePop):(String)->Unit{
    override fun invoke(time: String) {
        if (StUtils.isEmpty(time)) {
            return
        }
        pop.mBinding.tgvFour.clearCheck()
        pop.mBinding.tvTime.text=time
        pop.value.publishTime=time
        pop.mBinding.tvFour.isSelected=false
        pop.mBinding.llTime.isSelected=true
        pop.mBinding.tvTime.isSelected=true
    }
}
