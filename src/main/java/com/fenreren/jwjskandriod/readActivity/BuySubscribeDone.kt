package com.fenreren.jwjskandriod.readActivity

import com.fenreren.jwjskandriod.model.UserProfileRequest

/** Empty callback after a subscription purchase. */
internal object BuySubscribeDone : (UserProfileRequest) -> Unit {
    /**
     * The returned profile is ignored; nothing follows the purchase here.
     */
    override fun invoke(it: UserProfileRequest) {}
}
