package com.fenreren.jwjskandriod.model.fy.response

/**
 * data is a single UpgradeVersion rather than a list.
 */
class UpgradeVersionResponse : BaseResponse<UpgradeVersion>()
