package com.fenreren.jwjskandriod.model.fy.response

/**
 * Pins BaseResponse's data to a single non-null UpgradeVersion rather than a list.
 */
class UpgradeVersionResponse(
    override var data: UpgradeVersion
) : BaseResponse<UpgradeVersion>()
