/*
 * Stores a mutable mode and pageNum, defaulting to BaseStackControlActivity.POP_MODE_FILO and
 * zero.
 */
package gov.elviria.m3.emv.app.phone.data

import gov.elviria.m3.emv.app.phone.base.BaseStackControlActivity

data class BackStackModeSetting (
    var mode : Int = BaseStackControlActivity.POP_MODE_FILO,
    var pageNum : Int = 0
)
